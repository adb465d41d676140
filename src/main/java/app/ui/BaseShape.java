package app.ui;

import java.awt.Color;

/**
 * A widget with an optional text label and colour; its label is measured in the GUI font.
 */
public class BaseShape extends CacheSlot {
    private final DrawingPath path;
    private final Color color;

    public BaseShape() {
        this("", Palette.TEXT);
    }

    public BaseShape(String label, Color color) {
        this.path = new DrawingPath(label);
        this.color = color;
    }

    /**
     * Makes a new measurer on every call, for the font in use at that moment.
     */
    public DeterminationManager getMeasurer() {
        return new DeterminationManager(getFont());
    }

    public DrawingPath getDrawingPath() {
        return path;
    }

    @Override
    public void draw() {
        // An empty label draws nothing, and the default constructor gives an empty one.
        if (!path.getText().isEmpty()) {
            // The text is drawn 1.5 units right of the widget's x.
            getFont().drawString(path.getText(), getX() + 1.5, getY(), color);
        }
    }
}
