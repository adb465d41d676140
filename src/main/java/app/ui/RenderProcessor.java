package app.ui;

/**
 * The handler a {@link ProcessorRegistrar} hooks in at the end of the host's frame (drawing).
 */
public class RenderProcessor {
}
