package app.ui;

/** The host client's tracker, or an empty one where the game has none. */
public class Tracker extends ObjectWrapper {
    public Tracker(Object handle) {
        super(handle);
    }

    /**
     * Each call makes a new wrapper around null, so don't compare the results by identity.
     */
    public static Tracker empty() {
        return new Tracker(null);
    }
}
