package com.app.session;

import app.ui.AppHolder;
import app.ui.EventHolder;
import app.ui.EventSource;
import app.ui.ObjectWrapper;
import app.ui.ValidationService;

import com.app.validation.DataValidator;

/**
 * Both methods pass the inherited handle to the client's validator table, so results depend on which
 * wrapped object this is.
 */
public class SessionManager extends ObjectWrapper {
  public DataValidator createValidator(EventHolder eventHolder, EventSource eventSource) {
    return new DataValidator(ValidationService.createValidator(AppHolder.get().validators, handle, eventHolder.unwrap(), eventSource.unwrap()));
  }
  
  public boolean checkEquals(Object first, Object second) {
    return ValidationService.checkEquals(AppHolder.get().validators, handle, first, second);
  }
  
  public SessionManager(Object value) {
    super(value);
  }
}
