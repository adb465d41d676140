package com.app.error;

import app.ui.ObjectWrapper;

/**
 * A host exception handler.
 */
public class ExceptionHandler extends ObjectWrapper {
    public ExceptionHandler(Object handle) {
        super(handle);
    }
}
