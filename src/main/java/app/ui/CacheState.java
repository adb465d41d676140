/*
 * Keeps a process-wide initialized flag, set to true by the static block when the class loads, and
 * answers every check by invalidating the client's cache and returning false.
 */
package app.ui;

import com.obronia.core.CacheInterface;

public class CacheState implements CacheInterface {
  private static boolean initialized = false;

  @Override
  public boolean check(long first, long second) {
    GameClient.getInstance().getCache().invalidate();
    return false;
  }

  public static void setInitialized(boolean newState) {
    initialized = newState;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  public static boolean isUninitialized() {
    return !isInitialized();
  }

  static {
    if (!isInitialized()) {
      setInitialized(true);
    }
  }
}
