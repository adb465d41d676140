package app.ui;

/**
 * A host object made from a resource.
 */
public class CryptoHandle extends ObjectWrapper {
    public CryptoHandle(Object handle) {
        super(handle);
    }
}
