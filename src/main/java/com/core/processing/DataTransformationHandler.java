package com.core.processing;

import app.ui.ObjectWrapper;

/**
 * Wraps one host-game text message (a chat line, a display name).
 */
public class DataTransformationHandler extends ObjectWrapper {
    public DataTransformationHandler(Object handle) {
        super(handle);
    }

    /** The message's plain text. */
    public String asString() {
        return String.valueOf(handle);
    }
}
