package app;

import app.ui.CacheSlot;
import app.ui.RenderUtil;

import java.awt.Color;

/** A box filled with one colour. */
public class ColoredBox extends CacheSlot {
    private final Color color;

    /**
     * The colour is stored as given, and draw fills the whole current bounds with it.
     */
    public ColoredBox(int x, int y, int width, int height, Color color) {
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
        this.color = color;
    }

    @Override
    public void draw() {
        // The bounds are read at each draw, so a later setX or setWidth moves or resizes the fill
        // too.
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), color);
    }
}
