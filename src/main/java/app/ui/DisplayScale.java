package app.ui;

import org.lwjgl.glfw.GLFW;

/**
 * The game window's display scale: how many screen pixels one logical pixel takes (1 on an ordinary
 * display), read from the window with the current GL context.
 */
public class DisplayScale {
    public double getScaleFactor() {
        long window = GLFW.glfwGetCurrentContext();
        if (window == 0L) {
            return 1.0;
        }
        float[] x = new float[1];
        float[] y = new float[1];
        GLFW.glfwGetWindowContentScale(window, x, y);
        return x[0] > 0.0F ? x[0] : 1.0;
    }
}
