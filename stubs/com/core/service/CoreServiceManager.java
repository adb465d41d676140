package com.core.service;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host's native window and input service (not part of the mod): key mapping,
 * the window's title bar and bottom frame heights, the active window's title and the 2D
 * projection, answered from the current GLFW window and GL context.
 */
public class CoreServiceManager {
    /** mapKey type that maps a virtual-key code to its character (0 when it has none). */
    public static final int VK_TO_CHAR = 2;

    /**
     * Maps a virtual-key code. Only {@link #VK_TO_CHAR} is served: letters and digits map to
     * themselves, space and the numpad digits to their characters; every other key (arrows, Home,
     * End...) has no character and maps to 0.
     */
    public static int mapKey(int code, int type) {
        if (type != VK_TO_CHAR) {
            return 0;
        }
        if ((code >= '0' && code <= '9') || (code >= 'A' && code <= 'Z') || code == ' ') {
            return code;
        }
        if (code >= 0x60 && code <= 0x69) {
            return '0' + (code - 0x60);
        }
        return 0;
    }

    /** Height of the current window's title bar (0 without a window or frame). */
    public static int gts() {
        return frame()[1];
    }

    /** Height of the current window's bottom frame (0 without a window or frame). */
    public static int sts() {
        return frame()[3];
    }

    /** Title of the active (current) window, or null when there is none. */
    public static String gat() {
        long window = GLFW.glfwGetCurrentContext();
        return window == 0L ? null : GLFW.glfwGetWindowTitle(window);
    }

    /**
     * Sets up drawing for a window of the given size: mode 0 is the 2D overlay projection (origin
     * top left, one unit a pixel), mode 1 only resizes the viewport.
     */
    public static void setupProjection(int mode, int width, int height) {
        if (mode == 1) {
            GL11.glViewport(0, 0, width, height);
            return;
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    /** left, top, right, bottom frame sizes of the current window. */
    private static int[] frame() {
        long window = GLFW.glfwGetCurrentContext();
        if (window == 0L) {
            return new int[4];
        }
        int[] left = new int[1], top = new int[1], right = new int[1], bottom = new int[1];
        GLFW.glfwGetWindowFrameSize(window, left, top, right, bottom);
        return new int[]{left[0], top[0], right[0], bottom[0]};
    }
}
