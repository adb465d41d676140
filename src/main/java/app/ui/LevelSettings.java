package app.ui;

/**
 * A host block's settings (hardness, resistance, solid).
 */
public class LevelSettings extends ObjectWrapper {
    public LevelSettings(Object handle) {
        super(handle);
    }
}
