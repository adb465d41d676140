package app.ui;

/**
 * The game's options and timer as the movement features read them.
 */
public class GameSettings {
    public static final GameSettings instance = new GameSettings();

    /** The mouse sensitivity option (0 to 1). */
    public float getSensitivity() {
        return DataStoreWrapper.getRecord().getScale();
    }
}
