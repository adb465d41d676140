package app.ui;

import java.awt.Color;

/**
 * The mod's own options, held by {@link Client}: on/off switches of its features and the theme
 * colour of its screens.
 */
public class ClientSettings {
    /** Per-entity health estimate ({@link AimAssist}). */
    public final Option coreOption = new Option(true);
    public final Option visualOption = new Option(true);
    public final Option assistOption = new Option(false);
    /** Screens draw in a fixed dark colour instead of the theme's. */
    public final Option fixedTheme = new Option(false);
    /**
     * There is no setter, so the theme colour stays the same for the object's life; fixedTheme
     * makes screens ignore it.
     */
    public final ThemeOption theme = new ThemeOption(new Color(66, 134, 244));

    public static class Option {
        /**
         * Volatile, so a change made on one thread is seen by readers on other threads without
         * locking.
         */
        private volatile boolean enabled;

        public Option(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class ThemeOption {
        private final Color color;

        public ThemeOption(Color color) {
            this.color = color;
        }

        public Color getColor() {
            return color;
        }
    }
}
