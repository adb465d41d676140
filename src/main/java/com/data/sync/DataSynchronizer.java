package com.data.sync;

import app.ui.ObjectWrapper;

/**
 * A host data synchronizer.
 */
public class DataSynchronizer extends ObjectWrapper {
    public DataSynchronizer(Object handle) {
        super(handle);
    }
}
