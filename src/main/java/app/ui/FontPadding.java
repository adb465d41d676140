package app.ui;

import java.awt.Font;

/** The font a glyph atlas is cut from and the padding kept around each glyph. */
public class FontPadding {
    private final Font font;
    private final int top;
    private final int right;
    private final int bottom;
    private final int left;
    private final int baseline;

    public FontPadding(Font font, int top, int right, int bottom, int left, int baseline) {
        this.font = font;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.baseline = baseline;
    }

    public Font getFont() { return font; }

    public int getTop() { return top; }

    public int getRight() { return right; }

    public int getBottom() { return bottom; }

    public int getLeft() { return left; }

    public int getBaseline() { return baseline; }
}
