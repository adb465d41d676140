/*
 * Draws a text label whose colours and border react to an active flag from the base class. The
 * constructor and setters store the text, the text box size, alignment, offsets and optional
 * colours. Each draw() call works out the text origin from the component bounds, then paints an
 * optional animated gradient box, the text, and an optional outline, in that order.
 */
package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class Label3 extends BaseLabel {
    private String text;
    /**
     * Text box size, which goes to drawText and is used for centering; it is separate from the
     * inherited bounds read by getWidth() and getHeight().
     */
    private double width;
    private double height;

    /**
     * When null, draw() skips the outline entirely.
     */
    private @Nullable Color  borderColor;

    private double offsetX;
    private double offsetY;

    private boolean horizontallyCentered = false;
    private boolean verticallyCentered = false;


    /**
     * Null until setGradient gets a non-null second colour, so no background box is drawn before
     * then.
     */
    private ColorTransition gradient = null;
    private float strokeWidth = 2f;
    /**
     * Used only as the outline's opacity argument.
     */
    private float opacity=0.8f;
    public void setOpacity(float opacity){
        this.opacity=opacity;
    }


    public float getStrokeWidth() {
        return strokeWidth;
    }


    @Override
    public double getSpacingX() {
        return 0;
    }

    @Override
    public double getSpacingY() {
        return 0;
    }

    public Label3(String text, double width, double height, double posX, double posY,
                  @Nullable Color accentColor,
                  @Nullable Color hoverColor,
                  @Nullable Color borderColor) {


        this.text = text;
        this.setX(posX);
        this.setY(posY);

        this.width = width;
        this.height = height;

        // A null accent or hover colour falls back to the palette default, so later colour lookups
        // in draw() never see null.
        setAccentColor(accentColor != null ? accentColor : Palette.DEFAULT_ACCENT);
        setHoverColor(hoverColor!=null ? hoverColor : Palette.DEFAULT_HOVER);
        this.borderColor = borderColor;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public void setHorizontallyCentered(boolean horizontallyCentered) {
        this.horizontallyCentered = horizontallyCentered;
    }

    public void setVerticallyCentered(boolean verticallyCentered) {
        this.verticallyCentered = verticallyCentered;
    }


    public void setHeight(double height) {
        this.height = height;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public String getText() {
        return text;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBorderColor(@Nullable Color borderColor) {
        this.borderColor = borderColor;
    }

    public void setGradient(Color c1, Color c2) {
        // Only the second colour is checked, so passing null there turns the gradient off.
        if (c2 == null) {
            gradient = null;
        } else
            gradient = new ColorTransition(0.15, c1, c2);
    }

    @Override
    public void draw() {
        double cx = getX();
        double cy = getY();
        // Center the text inside the component's bounds when requested
        if (horizontallyCentered) {
            // For example, bounds width 100 and text width 40 move the text right by 30, centering
            // it before offsetX is added.
            cx += getWidth() / 2 - width / 2;
        }
        cx += offsetX;
        if (verticallyCentered) {
            cy += getHeight() / 2 - height / 2;
        }
        cy += offsetY;

        if (gradient != null) {
            // The transition is advanced with the current active state on every frame before it is
            // sampled, so it animates across repeated draws.
            gradient.update(isActive());
            RenderUtil.drawShadowBox(getX(), getY(), getWidth(), getHeight(), gradient.interpolate(), false, strokeWidth, 1f);
        }

        // The origin is cast to int, which truncates: 12.7 becomes 12.
        DataProcessor.drawText(isActive() ? getHoverColor() : getAccentColor(), (int) cx, (int) cy, text, (float) width, (float) height, false);

        if (borderColor == null) return;
        // The outline brightens while the label is active.
        RenderUtil.drawOutline(getX(), getY(), getWidth(), getHeight(), isActive() ? borderColor.brighter() : borderColor, strokeWidth,opacity,1f);
    }
}
