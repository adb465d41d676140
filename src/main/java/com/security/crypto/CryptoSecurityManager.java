package com.security.crypto;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Vertex builder for the 2D shapes: collects the vertices of one primitive between begin and end,
 * then draws them in the mode given at allocation (7 = GL_QUADS) in the current GL colour.
 */
public class CryptoSecurityManager {
    private FloatBuffer vertices;
    private int mode;
    private int components;

    /** Room for the given number of vertices of the given size (2 = x, y), drawn in the given mode. */
    public void allocate(int vertexCount, int mode, int components) {
        // allocate must run before begin. The buffer holds exactly vertexCount vertices, and one
        // more put throws BufferOverflowException.
        this.vertices = BufferUtils.createFloatBuffer(vertexCount * components);
        this.mode = mode;
        this.components = components;
    }

    public void begin() {
        // Only rewinds and resets the limit, so the buffer is reused for every primitive without
        // allocating.
        vertices.clear();
    }

    public void vertex(float x, float y) {
        vertices.put(x).put(y);
    }

    public void end() {
        // The flip limits reading to the vertices put since begin. Without it, end would read from
        // the write position.
        vertices.flip();
        GL11.glBegin(mode);
        while (vertices.remaining() >= components) {
            // Java evaluates arguments left to right, so the first get is x and the second is y,
            // matching the order vertex wrote them.
            GL11.glVertex2f(vertices.get(), vertices.get());
        }
        GL11.glEnd();
    }
}
