package app.ui;

/**
 * A host object made from an entity (and a configuration).
 */
public class Cipher2 extends ObjectWrapper {
    public Cipher2(Object handle) {
        // Wraps the host object made from an entity and a configuration.
        super(handle);
    }
}
