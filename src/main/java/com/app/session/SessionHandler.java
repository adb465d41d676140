/*
 * Wraps session objects taken from the app's session table. Each static factory asks
 * SessionFactory for a session by a different lookup (default, name, id, token or key) and wraps
 * the result. The lookups receive only the table, with no caller-supplied argument.
 */
package com.app.session;

import app.ui.AppHolder;
import app.ui.ObjectWrapper;
import app.ui.SessionFactory;

public class SessionHandler extends ObjectWrapper {
  public static SessionHandler createDefault() {
    return new SessionHandler(SessionFactory.defaultSession(AppHolder.get().sessions));
  }
  
  public static SessionHandler createFromName() {
    return new SessionHandler(SessionFactory.byName(AppHolder.get().sessions));
  }
  
  /**
   * Wraps any object directly, including one obtained outside the factories.
   */
  public SessionHandler(Object value) {
    super(value);
  }
  
  public static SessionHandler createFromId() {
    return new SessionHandler(SessionFactory.byId(AppHolder.get().sessions));
  }
  
  public static SessionHandler createFromToken() {
    return new SessionHandler(SessionFactory.byToken(AppHolder.get().sessions));
  }
  
  public static SessionHandler createFromKey() {
    return new SessionHandler(SessionFactory.byKey(AppHolder.get().sessions));
  }
}
