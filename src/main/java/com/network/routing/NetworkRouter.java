/*
 * Adds nothing to ObjectWrapper; the constructor only passes the wrapped object up.
 */
package com.network.routing;

import app.ui.ObjectWrapper;

public class NetworkRouter extends ObjectWrapper {
  public NetworkRouter(Object wrapped) {
    super(wrapped);
  }
}
