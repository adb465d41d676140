package app.ui;

/**
 * Hands out the mod's fonts by size; a scaled font is drawn at half the size, for text inside the
 * scaled GUI.
 */
public class FontManager {
    public FontMetrics getFont(double size, boolean scaled) {
        return new FontMetrics(scaled ? size / 2.0 : size);
    }
}
