/*
 * An angle and height pair with component-wise add and subtract, plus closeness tests that
 * normalize the angles through RandomUtility and treat differences near 360 as close to handle
 * wrap-around. A shared one-slot BaseShape array is created when the class loads, unless it is
 * already set.
 */
package com.app.data;

import app.ui.BaseShape;
import app.ui.RandomUtility;

public class NumericDataContainer {
    private static BaseShape[] cache;
    /**
     * Equal to 180 / π; its counterpart below is π / 180.
     */
    public static final double RADIANS_TO_DEGREES = 57.29577951308232;
    public static final double DEGREES_TO_RADIANS = 0.017453292519943295;
    private float height;
    private float angle;

    static {
        if (getCache() == null) {
            setCache(new BaseShape[1]);
        }
    }

    public float getAngle() {
        return angle;
    }

    public NumericDataContainer(float angle, float height) {
        this.angle = angle;
        this.height = height;
    }

    public NumericDataContainer subtract(NumericDataContainer other) {
        return new NumericDataContainer(
                this.angle - other.angle,
                this.height - other.height
        );
    }

    public NumericDataContainer add(NumericDataContainer other) {
        return new NumericDataContainer(
                this.angle + other.angle,
                this.height + other.height
        );
    }

    public float getHeight() {
        return height;
    }

    /**
     * Both parts must be within 0.1, the angle after normalization.
     */
    public boolean isNear(NumericDataContainer other) {

        if(!isAngleClose(other)) return false;
        if (!(Math.abs(height - other.height) < 0.1)) return false;
        return true;
    }

    /**
     * Worked example: if normalization yields 359.95 and 0.02, diff is 359.93, which is above
     * 359.9, so the angles count as close across the wrap.
     */
    public boolean isAngleClose(NumericDataContainer second) {

        float a = RandomUtility.normalizeAngle(this.angle);
        float b = RandomUtility.normalizeAngle(second.angle);
        float diff = Math.abs(a - b);

        // Close if angles differ by a small difference
        return diff < 0.1 || diff > 359.9;
    }

    /**
     * Narrows both values to float, so double precision is lost.
     */
    public NumericDataContainer(double angle, double height) {
        this((float)angle, (float)height);
    }

    public static BaseShape[] getCache() {
        return cache;
    }

    /**
     * Sums the absolute angle and height as they are stored, without normalizing the angle first.
     */
    public double manhattanLength() {
        return Math.abs(angle) + Math.abs(height);

    }

    /**
     * The same wrap rule as isAngleClose, but with one tolerance for both parts; with tolerance 2,
     * an angle difference of 359 exceeds 358 and counts as close.
     */
    public boolean isWithin(NumericDataContainer other, float tolerance) {
        // Normalize both angles
        float a = RandomUtility.normalizeAngle(this.angle);
        float b = RandomUtility.normalizeAngle(other.angle);

        float angleDiff = Math.abs(a - b);
        float heightDiff = Math.abs(this.height - other.height);

        // Handle wrap-around (e.g., 359° and 1° are close)

        boolean angleClose = angleDiff < tolerance || angleDiff > (360.0f - tolerance);
        boolean heightClose = heightDiff < tolerance;

        return angleClose && heightClose;

    }

    public static void setCache(BaseShape[] cache) {
        NumericDataContainer.cache = cache;
    }

    public NumericDataContainer normalized() {
        return new NumericDataContainer(RandomUtility.normalizeAngle(angle), height);

    }


}
