package com.app.math;

/**
 * Mutable rectangle: an offset plus a width and height. The fields are public, so the setters are
 * optional and check nothing. Negative or NaN sizes are stored as given.
 */
public class GeometryCalculator
{
    public float offsetX;
    public float offsetY;
    public float width;
    public float height;

    /**
     * Gets the offset y.
     *
     * @return the offset y
     */
    public float getOffsetY() {
        return offsetY;
    }

    /**
     * Sets the offset x.
     *
     * @param f the new offset x
     */
    public void setOffsetX(float f) {
        offsetX = f;
    }

    /**
     * Instantiates a new geometry calculator.
     *
     * @param offsetX the offset x
     * @param offsetY the offset y
     * @param width   the width
     * @param height  the height
     */
    public GeometryCalculator(float offsetX, float offsetY, float width, float height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the offset x.
     *
     * @return the offset x
     */
    public float getOffsetX() {
        return offsetX;
    }

    /**
     * Sets the offset y.
     *
     * @param f the new offset y
     */
    public void setOffsetY(float f) {
        offsetY = f;
    }

    /**
     * Gets the height.
     *
     * @return the height
     */
    public float getHeight() {
        return height;
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public float getWidth() {
        return width;
    }

    /**
     * Sets the height.
     *
     * @param f the new height
     */
    public void setHeight(float f) {
        height = f;
    }

    /**
     * Sets the width.
     *
     * @param f the new width
     */
    public void setWidth(float f) {
        width = f;
    }
}
