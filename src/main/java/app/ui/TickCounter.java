package app.ui;

/**
 * The host's game timer, the entity reference a world's block holder keeps.
 */
public class TickCounter extends ObjectWrapper {
    /**
     * Adds nothing to ObjectWrapper. The type alone tells this handle's kind apart.
     */
    public TickCounter(Object handle) {
        super(handle);
    }
}
