package app.ui;

/**
 * A host object a lazy handle resolves to.
 */
public class NetworkToggle extends ObjectWrapper {
    public NetworkToggle(Object handle) {
        super(handle);
    }
}
