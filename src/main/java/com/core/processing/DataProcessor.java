package com.core.processing;

import app.ui.ObjectWrapper;

/**
 * A host chunk's biome source, passed along to the chunk lookups.
 */
public class DataProcessor extends ObjectWrapper {
    public DataProcessor(Object handle) {
        super(handle);
    }
}
