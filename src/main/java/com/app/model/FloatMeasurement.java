package com.app.model;

/**
 * A mutable float pair: the constructor stores width in primary and height in secondary.
 */
public class FloatMeasurement {
    public float primary;
    public float secondary;

    public FloatMeasurement(float width, float height) {

        this.primary = width;
        this.secondary = height;
    }
}
