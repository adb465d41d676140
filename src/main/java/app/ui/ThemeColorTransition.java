package app.ui;

import java.awt.Color;

/**
 * Provides animation functionality for transitions between the current theme
 * color and the provided color.
 */
public class ThemeColorTransition extends ColorTransition {
    /**
     * Creates an animation for transition between the theme color and the given
     * color.
     */
    public ThemeColorTransition(final double interval, final Color startColor) {
        super(interval, startColor, Client.instance.getSettings().theme.getColor());
    }

    /**
     * Returns the color that it is currently animation at.
     */
    @Override
    public Color interpolate() {
        // set theme color
        super.setEndColor(Client.instance.getSettings().theme.getColor());
        // The end color was just re-read from the theme, so a theme change mid-transition
        // retargets it without a restart.
        return super.interpolate();
    }
}
