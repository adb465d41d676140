package com.data.transform;

/**
 * The hit-box expansion module: how far (in blocks) hit boxes are grown on each side.
 */
public class TransformationUtility {
    private volatile float expansion = 0.1F;

    public float getExpansion() {
        return expansion;
    }
}
