package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

/**
 * The GUI font at one size: size 1 is the text renderer's base font at GUI scale (half its pixels).
 */
public class FontMetrics {
    private final double size;

    public FontMetrics(double size) {
        this.size = size;
    }

    public double getStringWidth(String text) {
        return DataProcessor.getTextWidth(text) * size / 2.0;
    }

    public double getStringHeight(String text) {
        return DataProcessor.getTextHeight(text) * size / 2.0;
    }

    /** Draws the text with its top left corner at (x, y). */
    public void drawString(String text, double x, double y, Color color) {
        DataProcessor.drawText(color, (float) x, (float) y, text, (float) getStringWidth(text), (float) getStringHeight(text), false);
    }

    /** Draws the text centred horizontally on x, with its top at y. */
    public void drawCenteredString(String text, double x, double y, Color color) {
        drawString(text, x - getStringWidth(text) / 2.0, y, color);
    }
}
