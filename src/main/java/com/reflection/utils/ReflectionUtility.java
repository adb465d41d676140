package com.reflection.utils;

/**
 * Something a toggle switches on and off.
 */
public interface ReflectionUtility {
    /**
     * Called with true to switch the target on and false to switch it off.
     */
    void setEnabled(boolean enabled);
}
