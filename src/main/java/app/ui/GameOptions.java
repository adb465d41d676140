package app.ui;

/**
 * The host's options as the features read them.
 */
public class GameOptions {
    public final View view = new View();

    /** The camera options. */
    public static class View {
        /** The camera perspective the game is in. */
        public Perspective getPerspective() {
            return new Perspective(DataStoreWrapper.getRecord().findIndexOf());
        }
    }
}
