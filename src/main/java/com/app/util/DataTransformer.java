package com.app.util;

/**
 * The number of the host's camera perspectives.
 */
public final class DataTransformer {
    private DataTransformer() {
    }

    public static int count() {
        return com.util.transformation.DataTransformer.all().length;
    }
}
