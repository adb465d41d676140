package app.ui;

import com.game.config.GameVersion;

/**
 * The host's API level: a number that grows with each game release the mod supports, taken from the
 * game version the host reports.
 */
public final class ApiLevel {
    /** The first level of the 1.12 releases. */
    public static final int STANDARD_MIN = 23;
    /** The first level of the 1.16 releases. */
    public static final int MODERN_MIN = 35;
    /** The first level of the 1.20.6 and later releases. */
    public static final int RECENT_MIN = 50;

    private ApiLevel() {
    }

    public static int current() {
        // Read from the host on each call. A level at or above a MIN constant is that release or a
        // later one.
        return GameVersion.current().getApiLevel();
    }
}
