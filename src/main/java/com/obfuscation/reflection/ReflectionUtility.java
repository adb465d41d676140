package com.obfuscation.reflection;

/**
 * A resource given back once, when a task releases it ({@link app.ui.UtilityReleaser}).
 */
public class ReflectionUtility {
    private final Runnable onRelease;
    private boolean released;

    public ReflectionUtility(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public static void release(ReflectionUtility utility) {
        if (!utility.released) {
            utility.released = true;
            utility.onRelease.run();
        }
    }
}
