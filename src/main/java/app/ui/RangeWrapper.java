package app.ui;

/** The host's range object. */
public class RangeWrapper extends ObjectWrapper {
    /**
     * The handle is passed on unchecked; null is accepted here.
     */
    public RangeWrapper(Object handle) {
        super(handle);
    }
}
