package app.ui;

/** A default configuration the client creates for itself (no host object behind it). */
public class DefaultConfig extends ObjectWrapper {
    public DefaultConfig() {
        // Always a null handle, since no host object stands behind it.
        super(null);
    }
}
