package app.ui;

/**
 * The abilities of a host entity (the entity's ability state, kept on the entity itself).
 */
public class PlayerAbilities extends ObjectWrapper {
    /**
     * The handle is passed on unchecked; null is accepted here.
     */
    public PlayerAbilities(Object handle) {
        super(handle);
    }
}
