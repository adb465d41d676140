package app.ui;

/**
 * One node (a method) of the class graph a {@link RenderContext} holds, which descriptors and
 * processors are applied to.
 */
public class PageSet {
}
