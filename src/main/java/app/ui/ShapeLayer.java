/*
 * Fixed, non-interactive layer drawn at a given position, whose paint chooses between a styled
 * panel and a flat rectangle. The visible flag picks the style rather than hiding the layer: when
 * visible it draws a panel with an optional outline in the fill color, and otherwise a filled or
 * bordered rectangle. When topMost is true, every draw call uses collapsedHeight instead of the
 * full height.
 */
package app.ui;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class ShapeLayer extends Draggable {
    private float strokeWidth = 1.5F;
    private float innerScale = 1.0F;
    private boolean visible = true;
    private static String sharedKey;
    static {if(getSharedKey()!=null){setSharedKey("xci47b");}}
    @Nullable
    private java.awt.Color fillColor = null;

    public ShapeLayer(double x, double y) {
        this.setX(x);
        this.setY(y);
        // Switches off dragging, resizing, selection, focus and closing for this layer.
        Options options = this.getOptions();
        options.setDraggable(false);
        options.setResizable(false);
        options.setSelectable(false);
        options.setFocusable(false);
        options.setClosable(false);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void paint(boolean topMost) {
        if (this.visible) {
            if (topMost) {
                // Whether a parent exists is passed as a flag, and the shadow color is a fixed
                // translucent black with alpha 152 of 255.
                RenderUtil.drawPanel(this.getX(), this.getY(), this.getWidth(), this.collapsedHeight, this.getTint(), this.getParent() != null, this.strokeWidth, 1.0F, 8.0F, new java.awt.Color(0, 0, 0, 152), this.getStyle());
            } else {
                RenderUtil.drawPanel(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getTint(), this.getParent() != null, this.strokeWidth, 1.0F, 8.0F, new java.awt.Color(0, 0, 0, 152), this.getStyle());
            }

            // In the visible style, a non-null fill color is used only as an outline traced over
            // the panel.
            if (this.getFillColor() != null) {
                if (topMost) {
                    RenderUtil.drawOutline(this.getX(), this.getY(), this.getWidth(), this.collapsedHeight, this.getFillColor(), this.strokeWidth, 0.75F, 1.0F);
                } else {
                    RenderUtil.drawOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getFillColor(), this.strokeWidth, 0.75F, 1.0F);
                }
            }

            // Returning here keeps the flat-rectangle drawing below from also running for a
            // visible layer.
            return;
        }

        // Hidden layers still paint: with a fill color, drawBorderedRect combines innerScale, tint
        // and fill color; without one, the area is a plain tint fill.
        if (this.getFillColor() != null) {
            if (topMost) {
                RenderUtil.drawBorderedRect(this.getX(), this.getY(), this.getWidth(), this.collapsedHeight, this.getInnerScale(), this.getTint(), this.getFillColor());
            } else {
                RenderUtil.drawBorderedRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getInnerScale(), this.getTint(), this.getFillColor());
            }

        } else {
            if (topMost) {
                RenderUtil.drawRectFill(this.getX(), this.getY(), this.getWidth(), this.collapsedHeight, this.getTint());
            } else {
                RenderUtil.drawRectFill(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getTint());
            }

        }
    }

    @Override
    public void onEvent(UiEvent event) {}

    /**
     * innerScale affects drawing only when the layer is not visible and has a fill color.
     */
    public float getInnerScale() {
        return this.innerScale;
    }

    public void setInnerScale(float scale) {
        this.innerScale = scale;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Nullable
    public Color getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(@Nullable Color fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Both sizes are zero here, unlike ItemSlot, which reports its 27.5 radius for both.
     */
    @Override
    public double getRadius() {return 0.0;}

    @Override
    public double getBoundSize() {return 0.0;}

    @Override
    public void onLayout() {
    }

    @Override
    public void onReset() {
    }

    public static String getSharedKey(){return sharedKey;}

    public static void setSharedKey(String sharedKey){ShapeLayer.sharedKey=sharedKey;}
}
