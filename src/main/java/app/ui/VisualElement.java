package app.ui;

import java.awt.Color;

/** A filled rounded square at a position, lighter while active. */
public class VisualElement extends CacheSlot {
    private final Color fillColor;
    private final double radius;

    public VisualElement(double x, double y, Color fillColor, double radius) {
        setX(x);
        setY(y);
        this.fillColor = fillColor;
        this.radius = radius;
    }

    public VisualElement(double x, double y, Color fillColor) {
        this(x, y, fillColor, 0.0);
    }

    @Override
    public void render() {
        RenderUtil.drawRoundedBox(getX(), getY(), getWidth(), getHeight(), isActive() ? fillColor.brighter() : fillColor, (float) radius);
        super.render();
    }
}
