package app.ui;

/**
 * A host sound event.
 */
public class SoundEvent extends ObjectWrapper {
    /**
     * Adds nothing to ObjectWrapper. The type alone marks the handle as a sound event.
     */
    public SoundEvent(Object handle) {
        super(handle);
    }
}
