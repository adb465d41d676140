package com.data.processing;

import app.ui.ObjectWrapper;

/** The host client's processor object (game version 1.21.10 only). */
public class DataProcessor extends ObjectWrapper {
    public DataProcessor(Object handle) {
        super(handle);
    }
}
