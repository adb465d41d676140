package app.ui;

import java.awt.Color;

/** One line of text in a list, drawn in the label font. */
public class LabelItem extends BaseShape {
    private final String text;
    private final Color color;

    public LabelItem(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw() {
        getLabelFont().drawString(text, getX(), getY(), color);
    }
}
