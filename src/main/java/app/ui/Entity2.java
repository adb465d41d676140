package app.ui;

/**
 * A host registry entry addressed by identifier.
 */
public class Entity2 extends ObjectWrapper {
    public Entity2(Object handle) {
        super(handle);
    }

    /** The registry identifier this entry is addressed by. */
    public Object getIdentifier() {
        return handle;
    }
}
