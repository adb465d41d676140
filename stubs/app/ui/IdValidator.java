package app.ui;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the host game's window metrics: the width of the window's drawable area in pixels, and
 * the inset above it taken by the window's own title bar (none: GLFW reports the drawable area alone).
 */
public final class IdValidator {
    private IdValidator() {
    }

    public static int getWidth() {
        int[] width = new int[1];
        int[] height = new int[1];
        long window = GLFW.glfwGetCurrentContext();
        if (window != 0L) {
            GLFW.glfwGetFramebufferSize(window, width, height);
        }
        return width[0];
    }

    public static int getTopInset() {
        return 0;
    }
}
