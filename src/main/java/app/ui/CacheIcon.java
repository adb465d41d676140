package app.ui;

/** A 20 by 20 icon panel. */
public class CacheIcon extends Draggable {
    public CacheIcon() {
        setWidth(20.0);
        setHeight(20.0);
    }

    @Override
    public void paint(boolean collapsed) {
        // Accent colour, corner radius 4; the collapsed state draws the same box.
        RenderUtil.drawRoundedBox(getX(), getY(), getWidth(), getHeight(), Palette.accent, 4.0F);
    }
}
