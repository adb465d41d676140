/*
 * A Task whose execute hands the stored RequestProcessor to the static RequestProcessor.process.
 */
package com.app.validation;

import app.ui.RequestProcessor;
import app.ui.Task;

class RequestValidator implements Task{
    final RequestProcessor target;
    @Override
    public void execute(){RequestProcessor.process(target);}
    RequestValidator(RequestProcessor request) {
        target = request;
    }
}
