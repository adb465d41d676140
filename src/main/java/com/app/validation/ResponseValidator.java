/*
 * Wraps an object and turns its handle into a new StackHandle through AppHolder's response
 * factory.
 */
package com.app.validation;

import app.ui.AppHolder;
import app.ui.StackHandle;

public class ResponseValidator extends StackHandle {
    public ResponseValidator(Object object) {
        super(object);
    }
    public StackHandle toResponse() {
        return new StackHandle(AppHolder.get().responseFactory.create(handle));
    }
}
