package com.core.transformation;

import app.ui.ObjectWrapper;

/**
 * A host model transformer.
 */
public class DataTransformer extends ObjectWrapper {
    public DataTransformer(Object handle) {
        super(handle);
    }
}
