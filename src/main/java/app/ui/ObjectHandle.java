package app.ui;

/**
 * The handle-wrapper base under another name: see {@link ObjectWrapper}.
 */
public class ObjectHandle extends ObjectWrapper {
    public ObjectHandle(Object handle) {
        super(handle);
    }
}
