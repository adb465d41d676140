package app.ui;

/**
 * The handler a {@link ProcessorRegistrar} hooks in at the start of the host's frame (input).
 */
public class InputProcessor {
}
