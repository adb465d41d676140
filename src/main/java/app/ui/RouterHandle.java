package app.ui;

/**
 * A wrapper around one host-game object (the handle); adds nothing to {@link ObjectWrapper}.
 */
public class RouterHandle extends ObjectWrapper {
    public RouterHandle(Object handle) {
        super(handle);
    }
}
