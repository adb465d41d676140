package app.ui;

/** A box drawn with padding and a stroke, or used as a widget's hit area. */
public class Shape2 extends CacheSlot {
    private final Object source;
    private float paddingX;
    private float paddingY;
    /**
     * Defaults to a stroke of 1 until set.
     */
    private float strokeWidth = 1.0F;

    public Shape2(Object source) {
        this.source = source;
    }

    public void setPaddingX(float paddingX) {
        this.paddingX = paddingX;
    }

    public void setPaddingY(float paddingY) {
        this.paddingY = paddingY;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw() {
        // Half the padding goes on each side: width 100 with padding 10 draws 90 wide, starting 5
        // in. Padding larger than the size gives a negative width.
        RenderUtil.drawOutline(getX() + paddingX / 2.0, getY() + paddingY / 2.0, getWidth() - paddingX, getHeight() - paddingY,
                Palette.outline, strokeWidth, 0.75F, 1.0F);
    }
}
