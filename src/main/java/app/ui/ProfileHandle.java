package app.ui;

/**
 * A host creature type (undead, arthropod, ...): what damage bonuses of an item depend on.
 */
public class ProfileHandle extends ObjectWrapper {
    public ProfileHandle(Object handle) {
        super(handle);
    }

    /** The plain creature type: no type-specific bonus applies. */
    public static ProfileHandle create() {
        // Returns a new wrapper around a null handle on every call.
        return new ProfileHandle(null);
    }
}
