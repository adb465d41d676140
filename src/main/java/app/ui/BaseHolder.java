package app.ui;

/**
 * Plain holder without extra accessors.
 */
public class BaseHolder extends ObjectWrapper {

    /**
     * Adds nothing to ObjectWrapper; use it where only the handle is needed.
     */
    public BaseHolder(Object instance) {
        super(instance);
    }
}
