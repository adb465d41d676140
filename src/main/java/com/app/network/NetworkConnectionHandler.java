package com.app.network;

import app.ui.ObjectWrapper;

import com.data.processing.DataTransformationEngine;

/**
 * The host's window connection (API level 35 on): its width (capacity) and height (threshold),
 * whether it is enabled, and flushing it.
 */
public class NetworkConnectionHandler extends ObjectWrapper {
    public NetworkConnectionHandler(Object handle) {
        super(handle);
    }

    private DataTransformationEngine.Connection connection() {
        return (DataTransformationEngine.Connection) handle;
    }

    public int getCapacity() {
        return connection().capacity;
    }

    public void setCapacity(int capacity) {
        connection().capacity = capacity;
    }

    public int getThreshold() {
        return connection().threshold;
    }

    public void setThreshold(int threshold) {
        connection().threshold = threshold;
    }

    public void flush() {
        connection().flushes++;
    }

    public boolean isEnabled() {
        return connection().enabled;
    }

    public void setEnabled(boolean enabled) {
        connection().enabled = enabled;
    }
}
