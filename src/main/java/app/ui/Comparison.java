package app.ui;

import com.game.config.GameVersion;

/**
 * How the running game version must relate to a rule's version.
 */
public enum Comparison {
    AT_LEAST,
    AT_MOST,
    EXACTLY;

    public boolean isSatisfiedBy(GameVersion current, String identifier) {
        // An identifier that no GameVersion has leaves order at 0. AT_LEAST, AT_MOST and EXACTLY
        // then all hold.
        int order = 0;
        for (GameVersion v : GameVersion.values()) {
            if (v.getIdentifier().equals(identifier)) {
                order = Integer.compare(current.ordinal(), v.ordinal());
                break;
            }
        }
        switch (this) {
            case AT_LEAST:
                // Ordinal order stands for version order, so this holds at the rule's own version
                // as well.
                return order >= 0;
            case AT_MOST:
                return order <= 0;
            default:
                return order == 0;
        }
    }
}
