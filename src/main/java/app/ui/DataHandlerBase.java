package app.ui;

/**
 * A wrapper around one host-game object (the handle); adds nothing to {@link ObjectWrapper}.
 */
public class DataHandlerBase extends ObjectWrapper {
    public DataHandlerBase(Object handle) {
        super(handle);
    }
}
