package app.ui;

import java.awt.Color;

/** A square card of a given size with a fill colour. */
public class Element3 extends CacheSlot {
    private Color fillColor = Palette.background;

    public Element3(double size) {
        setSize(size);
    }

    public void setSize(double size) {
        setWidth(size);
        setHeight(size);
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), fillColor);
    }
}
