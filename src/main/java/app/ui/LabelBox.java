package app.ui;

import java.awt.Color;

/** A caption in a box: the text drawn at its left, centred vertically. */
public class LabelBox extends CacheSlot {
    private String text;
    private final double size;
    private Color color = Palette.TEXT;

    public LabelBox(String text, double size) {
        this.text = text;
        this.size = size;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public double getTextWidth() {
        return getFont(size).getStringWidth(text);
    }

    @Override
    public void draw() {
        FontMetrics font = getFont(size);
        font.drawString(text, getX(), getY() + getHeight() / 2.0 - font.getStringHeight(text) / 2.0, color);
    }
}
