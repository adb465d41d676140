/*
 * Produces a color between a start and an end color from the progress given by BaseInterpolator,
 * treating progress as a percentage from 0 to 100. The start channels and per-channel deltas are
 * cached, so every setter recomputes the values that depend on the color it changes.
 */
package app.ui;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

/**
 * Provides the functionality to create continuously transiting colors with the
 * desired interval.
 */
public class ColorTransition extends BaseInterpolator<Color> {
    private static String[] tags;
    private Color startColor;
    private Color endColor;
    private int startRed;
    private int startGreen;
    private int startBlue;
    private int startAlpha;
    private int deltaRed;
    private int deltaGreen;
    private int deltaBlue;
    private int deltaAlpha;

    static {
        if (getTags() != null) {
            setTags(new String[1]);
        }
    }

    /**
     * Creates an animation with the given color and the transition interval.
     */
    public ColorTransition(final double interval, final @Nullable Color startColor, final @Nullable Color endColor) {
        super(interval);
        // A null start or end color becomes transparent black, so the channel reads below never
        // see null.
        this.startColor = startColor != null ? startColor : new Color(0, 0, 0, 0);
        this.endColor = endColor != null ? endColor : new Color(0, 0, 0, 0);
        this.startRed = this.startColor.getRed();
        this.startGreen = this.startColor.getGreen();
        this.startBlue = this.startColor.getBlue();
        this.startAlpha = this.startColor.getAlpha();
        // Deltas may be negative when the end channel is lower than the start channel.
        this.deltaRed = this.endColor.getRed() - this.startRed;
        this.deltaGreen = this.endColor.getGreen() - this.startGreen;
        this.deltaBlue = this.endColor.getBlue() - this.startBlue;
        this.deltaAlpha = this.endColor.getAlpha() - this.startAlpha;
    }

    /**
     * Returns the color that it is currently animation at.
     */
    @Override
    public Color interpolate() {
        final double progress = this.getProgress();
        // At exactly 0 or 100 the stored color objects themselves are returned, with no new Color
        // built.
        if (progress == 0.0) {
            return this.startColor;
        } else if (progress == 100.0) {
            return this.endColor;
        }

        // Each channel is its start plus progress percent of its delta, with the cast truncating
        // toward zero; for example, a red channel going from 100 to 200 at progress 25 gives 100 +
        // (int) (25 * 100 / 100.0) = 125, and a delta of -3 at progress 50 gives -1.5, which
        // truncates to -1.
        int r = this.startRed + (int) (getProgress() * this.deltaRed / 100.0),
            g = this.startGreen + (int) (getProgress() * this.deltaGreen / 100.0),
            b = this.startBlue + (int) (getProgress() * this.deltaBlue / 100.0),
            a = this.startAlpha + (int) (getProgress() * this.deltaAlpha / 100.0);

        return new Color(r, g, b, a);
    }

    public Color getStartColor() {
        return this.startColor;
    }

    /**
     * Changing the start moves both the cached start channels and the deltas, since each delta is
     * measured from the start.
     */
    public void setStartColor(Color startColor) {
        this.startColor = startColor;
        this.startRed = this.startColor.getRed();
        this.startGreen = this.startColor.getGreen();
        this.startBlue = this.startColor.getBlue();
        this.startAlpha = this.startColor.getAlpha();
        this.deltaRed = this.endColor.getRed() - this.startRed;
        this.deltaGreen = this.endColor.getGreen() - this.startGreen;
        this.deltaBlue = this.endColor.getBlue() - this.startBlue;
        this.deltaAlpha = this.endColor.getAlpha() - this.startAlpha;
    }

    public Color getEndColor() {
        return this.endColor;
    }

    /**
     * Only the deltas depend on the end color, so the cached start channels stay as they are.
     */
    public void setEndColor(Color endColor) {
        this.endColor = endColor;
        this.deltaRed = this.endColor.getRed() - this.startRed;
        this.deltaGreen = this.endColor.getGreen() - this.startGreen;
        this.deltaBlue = this.endColor.getBlue() - this.startBlue;
        this.deltaAlpha = this.endColor.getAlpha() - this.startAlpha;
    }

    public static void setTags(String[] tags) {
        ColorTransition.tags = tags;
    }

    public static String[] getTags() {
        return tags;
    }
}
