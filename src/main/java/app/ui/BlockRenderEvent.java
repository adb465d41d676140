package app.ui;

/**
 * A wrapper around one host-game object (the handle); adds nothing to {@link ObjectWrapper}.
 */
public class BlockRenderEvent extends ObjectWrapper {
    public BlockRenderEvent(Object handle) {
        // Only holds the handle; all access goes through ObjectWrapper.
        super(handle);
    }
}
