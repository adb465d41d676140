package app.ui;

import java.awt.Color;

/** Colour helpers; {@link ColorUtil} is the same class under another name. */
public class ColorUtils {
    public static Color withAlpha(Color color, int alpha) {
        // The clamp is needed because the Color constructor throws for an alpha outside 0..255.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
    }

    /** Each RGB channel clamped to [min, max]; the alpha is kept. */
    public static Color adjust(Color color, int min, int max) {
        // With min above max every channel becomes min. min and max must lie in 0..255, or the
        // Color constructor throws.
        return new Color(Math.max(min, Math.min(max, color.getRed())), Math.max(min, Math.min(max, color.getGreen())),
                Math.max(min, Math.min(max, color.getBlue())), color.getAlpha());
    }
}
