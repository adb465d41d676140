package app.ui;

import java.awt.Color;

/**
 * The hit-box module's settings, and the colour each entity's box is drawn in.
 */
public class DataSettings {
    public final Flag ignoreFriends = new Flag(true);
    public final Flag expand = new Flag(false);
    public final Flag drawInner = new Flag(false);

    /** An on/off setting. */
    public static class Flag {
        /**
         * Final, so a flag keeps its construction value.
         */
        private final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }

        public Boolean getValue() {
            return value;
        }
    }

    /**
     * Living entities other than the player, from green at full health to red at none; null (no
     * box) for the player and for anything without health.
     */
    public Color getColor(AttributeHandle player, Object entity) {
        // The identity check compares the entity against the player's unwrapped host object.
        if (entity == player.unwrap() || !AppHolder.get().entityState.living(entity)) {
            return null;
        }
        float health = AppHolder.get().entityState.health(entity) / AppHolder.get().entityState.maxHealth(entity);
        // The hue runs from 0.33 (green) at full health to 0 (red) at none. Example: half health
        // gives hue 0.165. Health above max is clamped to green.
        return Color.getHSBColor(0.33F * Math.max(0.0F, Math.min(1.0F, health)), 0.9F, 1.0F);
    }
}
