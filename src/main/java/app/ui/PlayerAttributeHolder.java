package app.ui;

/**
 * A player's attribute set (the same host value as AttributeSetHolder's).
 */
public class PlayerAttributeHolder extends ObjectWrapper {
    /**
     * The handle is passed on unchecked; null is accepted here.
     */
    public PlayerAttributeHolder(Object handle) {
        super(handle);
    }
}
