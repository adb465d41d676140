package app.ui;

/**
 * A host registry key or state entry.
 */
public class StateKey extends ObjectWrapper {
    public StateKey(Object handle) {
        super(handle);
    }

    /**
     * Always returns a new wrapper. Two calls with one handle give distinct objects.
     */
    public static StateKey of(Object handle) {
        return new StateKey(handle);
    }
}
