/*
 * Two compile-time boolean constants; callers inline them, so changing either means recompiling
 * those callers.
 */
package com.app.util;

public class StateManager {
    public static final boolean ENABLED = true;
    public static final boolean DEBUG = true;
}
