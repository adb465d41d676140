package app.ui;

import java.awt.Color;

/**
 * A selectable option box with a label; its two colour transitions follow the selection.
 */
public class BaseWidget extends BaseShape {
    protected boolean modifiable = true;
    private boolean selected;
    private final ColorTransition primaryTransition;
    private final ColorTransition secondaryTransition;

    public BaseWidget(String label, double x, double y, double size, Color color, double radius) {
        super(label, color);
        setX(x);
        setY(y);
        setWidth(size);
        setHeight(size);
        // The fill moves between the button fill and the widget's colour, the label between muted
        // and hover text; both transitions are given 0.15.
        this.primaryTransition = new ColorTransition(0.15, Palette.BUTTON_FILL, color);
        this.secondaryTransition = new ColorTransition(0.15, Palette.TEXT_MUTED, Palette.TEXT_HOVER);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Both transitions are told of every change, so the fill and label colours stay in step
        // with the selection.
        primaryTransition.update(selected);
        secondaryTransition.update(selected);
    }

    public ColorTransition getPrimaryTransition() {
        return primaryTransition;
    }

    public ColorTransition getSecondaryTransition() {
        return secondaryTransition;
    }

    @Override
    public void draw() {
        // The fill is drawn first and the label over it.
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), primaryTransition.interpolate());
        super.draw();
    }
}
