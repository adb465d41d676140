package com.core.validation;

import app.ui.ObjectWrapper;

/**
 * A host validation result.
 */
public class DataValidator extends ObjectWrapper {
    public DataValidator(Object handle) {
        super(handle);
    }
}
