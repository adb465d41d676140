/*
 * Wraps an object and builds a NameHolder from text formatted with the application's game path and
 * this wrapper's handle.
 */
package com.network.session;

import app.ui.AppHolder;
import app.ui.NameHolder;
import app.ui.ObjectWrapper;
import app.ui.TextUtil;

public class SessionManager extends ObjectWrapper {
  public SessionManager(Object wrapped) {
    super(wrapped);
  }

  public NameHolder openSession() {
    return new NameHolder(TextUtil.format(AppHolder.get().gamePath, this.handle));
  }
}
