package app.ui;

/**
 * A host object's definition.
 */
public class HandleHolder extends ObjectWrapper {
    public HandleHolder(Object handle) {
        super(handle);
    }
}
