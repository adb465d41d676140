package app.ui;

import java.awt.Color;

/** The colours a skinned widget applies: accent, surface and the surface under the mouse. */
public class Theme {
    /**
     * Captured when Theme is first initialized. Reassigning a Palette field later does not reach
     * DEFAULT.
     */
    public static final Theme DEFAULT = new Theme(Palette.accent, Palette.BUTTON_FILL, Palette.BUTTON_FILL_HOVER);

    public final Color accent;
    public final Color surface;
    public final Color surfaceHover;

    public Theme(Color accent, Color surface, Color surfaceHover) {
        this.accent = accent;
        this.surface = surface;
        this.surfaceHover = surfaceHover;
    }
}
