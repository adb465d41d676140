package app.ui;

/**
 * The handle-wrapper base under another name: see {@link ObjectWrapper}.
 */
public class BaseWrapper extends ObjectWrapper {
    public BaseWrapper(Object handle) {
        // Adds nothing; the handle is kept by ObjectWrapper.
        super(handle);
    }
}
