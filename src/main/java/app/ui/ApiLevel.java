package app.ui;

import com.game.config.GameVersion;

/**
 * The host's API level: a number that grows with each game release the mod supports, taken from the
 * game version the host reports.
 */
public final class ApiLevel {
    /** From this level ConfigWrapper's state reads false without asking the host. */
    public static final int THRESHOLD = 50;
    /** Levels at which BotController picks its rotation handler, checked newest first. */
    public static final int HANDLER_MIN = 50;
    public static final int MODERN_MIN = 35;
    public static final int STANDARD_MIN = 23;

    private ApiLevel() {
    }

    public static int current() {
        return GameVersion.current().getApiLevel();
    }

    public static int getLevel() {
        return current();
    }

    public static int get() {
        return current();
    }
}
