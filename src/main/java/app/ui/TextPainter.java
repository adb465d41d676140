package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** Text wrapped at word boundaries to a width, drawn line by line from its top left corner. */
public class TextPainter {
    private final String text;
    private final FontMetrics font;
    /**
     * Effectively no wrapping until setWrapWidth is called.
     */
    private double wrapWidth = Double.MAX_VALUE;
    private double left;
    private double top;
    private Color color = Color.WHITE;

    public TextPainter(String text, float size) {
        // Null text becomes "", which still gives one empty line.
        this.text = text == null ? "" : text;
        this.font = new FontMetrics(size);
    }

    public void setWrapWidth(double wrapWidth) {
        this.wrapWidth = wrapWidth;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // Splits on single spaces. "a  b" gives the words "a", "" and "b", so the double space
        // survives within a line.
        for (String word : text.split(" ")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            // A word wider than wrapWidth on its own is never split. It gets a line to itself and
            // overflows.
            if (line.length() > 0 && font.getStringWidth(candidate) > wrapWidth) {
                lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        // The last line is always added, so there is at least one line.
        lines.add(line.toString());
        return lines;
    }

    public double getPreferredHeight() {
        // Every line counts as tall as the whole text measures. For example, 3 lines at height 9
        // give 27.
        return lines().size() * font.getStringHeight(text);
    }

    public void render() {
        double y = top;
        for (String line : lines()) {
            font.drawString(line, left, y, color);
            y += font.getStringHeight(line);
        }
    }
}
