/*
 * Adds nothing to ObjectWrapper; the constructor only passes the wrapped object up.
 */
package com.network.stream;

import app.ui.ObjectWrapper;

public class StreamProcessor extends ObjectWrapper {
  public StreamProcessor(Object wrapped) {
    super(wrapped);
  }
}
