/*
 * Wraps an object and runs ValidationUtils on the inherited handle, reading validationData from
 * AppHolder afresh on each call.
 */
package com.app.validation;

import app.ui.AppHolder;
import app.ui.BoundingBox3;
import app.ui.ObjectWrapper;
import app.ui.ValidationUtils;

public class DataValidator extends ObjectWrapper {
    /**
     * The resolved value is wrapped in a new BoundingBox3 each time.
     */
    public BoundingBox3 createResult() {
        return new BoundingBox3(ValidationUtils.resolve(AppHolder.get().validationData, handle));
    }
    public boolean isValid() {
        return ValidationUtils.validate(AppHolder.get().validationData, handle);
    }
    public DataValidator(Object object) {
        super(object);
    }
}
