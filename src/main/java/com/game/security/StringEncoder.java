package com.game.security;

import app.ui.ActionExecutor;
import app.ui.IdPool;
import app.ui.SettingWrapper;

/**
 * Applies a state to settings wrappers and holds a static key.
 */
public class StringEncoder {
    private static String key;
    
    /**
     * Gets if a settings wrapper is valid.
     *
     * @param wrapper [the settings wrapper]
     * @return if the wrapper is valid
     */
    public static boolean isValid(SettingWrapper wrapper) {
        // Valid means registered in IdPool.
        return IdPool.isRegistered(wrapper);
    }
    
    /**
     * Sets the static key.
     *
     * @param key [the key]
     */
    public static void setKey(String key) {
        StringEncoder.key = key; }
    
    /**
     * Applies {@code true} to a valid wrapper, otherwise {@code false}
     * to a locked one.
     *
     * @param wrapper [the settings wrapper]
     */
    public static void process(SettingWrapper wrapper) {
        // Registered wrappers get true and unregistered locked ones get false; unregistered
        // unlocked wrappers are left untouched.
        if (isValid(wrapper)) {
            apply(wrapper, true);
        } else if (wrapper.isLocked()) {
            apply(wrapper, false);
        }
    }
    
    /**
     * Applies the given state to the settings wrapper.
     *
     * @param wrapper [the settings wrapper]
     * @param state   [the state to apply]
     */
    public static void apply(SettingWrapper wrapper, boolean state) {
        ActionExecutor.execute(wrapper, state);
    }
    
    public static String getKey() {
        return key;
    }
    
    static {
        // key is still null here, so this branch does not run and key stays null until setKey is
        // called.
        if (getKey() != null) setKey("hsDKyb");
    }
}
