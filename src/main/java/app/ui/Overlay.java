package app.ui;

/** The host client's overlay, or an empty one where the game has none. */
public class Overlay extends ObjectWrapper {
    public Overlay(Object handle) {
        super(handle);
    }

    public static Overlay empty() {
        return new Overlay(null);
    }
}
