package com.core.normalization;

import app.ui.ObjectWrapper;

/**
 * A host array value; the base of the normalized array wrapper.
 */
public class DataNormalizer extends ObjectWrapper {
    public DataNormalizer(Object handle) {
        super(handle);
    }
}
