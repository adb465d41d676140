package app.ui;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/** Reads GL integer state into a buffer. */
public final class TextureBuffers {
    private TextureBuffers() {
    }

    public static void fetchInteger(int pname, IntBuffer buffer) {
        // GL writes starting at the buffer's position. The buffer needs room for every value pname
        // yields.
        GL11.glGetIntegerv(pname, buffer);
    }
}
