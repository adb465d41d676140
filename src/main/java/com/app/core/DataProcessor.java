package com.app.core;

import app.ui.ObjectWrapper;

/**
 * A host chunk section.
 */
public class DataProcessor extends ObjectWrapper {
    public DataProcessor(Object handle) {
        super(handle);
    }
}
