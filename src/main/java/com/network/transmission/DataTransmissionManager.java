/*
 * Adds nothing to ObjectWrapper; the constructor only passes the wrapped object up.
 */
package com.network.transmission;

import app.ui.ObjectWrapper;

public class DataTransmissionManager extends ObjectWrapper {
  public DataTransmissionManager(Object wrapped) {
    super(wrapped);
  }
}
