package app.ui;

import java.awt.Color;

/** A clickable label with an idle (primary) and an active (secondary) text colour. */
public abstract class BaseLabel extends ClickableGroup {
    private Color primaryColor = Palette.TEXT;
    private Color secondaryColor = Palette.TEXT_HOVER;

    public void setPrimaryColor(Color color) {
        this.primaryColor = color;
    }

    public void setSecondaryColor(Color color) {
        this.secondaryColor = color;
    }

    /**
     * The idle colour is the primary one; the active colour is the secondary one from
     * setSecondaryColor.
     */
    public Color getIdleColor() {
        return primaryColor;
    }

    public Color getActiveColor() {
        return secondaryColor;
    }

    /** The colour behind the label. */
    public Color getBackgroundColor() {
        // Read from the shared palette on each call, not stored per label, so a change there shows
        // in every label.
        return Palette.background;
    }
}
