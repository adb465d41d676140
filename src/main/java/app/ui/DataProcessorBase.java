package app.ui;

/**
 * A wrapper around one host-game object (the handle); adds nothing to {@link ObjectWrapper}.
 */
public class DataProcessorBase extends ObjectWrapper {
    public DataProcessorBase(Object handle) {
        super(handle);
    }
}
