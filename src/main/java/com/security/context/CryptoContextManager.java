package com.security.context;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * GL helpers for drawing in the world: matrix and state save/restore, projecting a world point to
 * the window, and a filled, outlined box.
 */
public final class CryptoContextManager {
    /**
     * Static buffers shared by all callers. begin must run before project, on the thread that owns
     * the GL context.
     */
    private static final FloatBuffer MODELVIEW = BufferUtils.createFloatBuffer(16);
    private static final FloatBuffer PROJECTION = BufferUtils.createFloatBuffer(16);
    private static final IntBuffer VIEWPORT = BufferUtils.createIntBuffer(16);

    private CryptoContextManager() {
    }

    public static void push() {
        GL11.glPushMatrix();
    }

    public static void pop() {
        GL11.glPopMatrix();
    }

    /**
     * Saves the matrix and the enable, colour, line and depth state.
     */
    public static void pushState() {
        // popState undoes these in reverse order: matrix first, then attributes.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_LINE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        GL11.glPushMatrix();
    }

    public static void popState() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    /**
     * Takes the current modelview and projection matrices and viewport for project.
     */
    public static void begin() {
        // clear resets each position to 0 so glGet fills from index 0. The viewport uses 4 of its
        // 16 ints.
        MODELVIEW.clear();
        PROJECTION.clear();
        VIEWPORT.clear();
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, MODELVIEW);
        GL11.glGetFloatv(GL11.GL_PROJECTION_MATRIX, PROJECTION);
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, VIEWPORT);
    }

    public static void end() {
        MODELVIEW.clear();
        PROJECTION.clear();
        VIEWPORT.clear();
    }

    /**
     * Window coordinates (x, y from the bottom left) and depth of a point, with the matrices taken by
     * begin. A point behind the camera gets a depth above 1.
     */
    public static double[] project(double x, double y, double z) {
        // GL matrices are column-major: element (row, col) is at row + 4 * col.
        double[] eye = multiply(MODELVIEW, x, y, z, 1.0);
        double[] clip = multiply(PROJECTION, eye[0], eye[1], eye[2], eye[3]);
        double w = clip[3];
        double nx = clip[0] / w;
        double ny = clip[1] / w;
        double nz = clip[2] / w;
        // Maps -1 to 1 onto the viewport. With a viewport of (0, 0, 1920, 1080), nx = 0 gives x =
        // 960.
        return new double[]{
                VIEWPORT.get(0) + (nx + 1.0) * VIEWPORT.get(2) / 2.0,
                VIEWPORT.get(1) + (ny + 1.0) * VIEWPORT.get(3) / 2.0,
                (nz + 1.0) / 2.0};
    }

    private static double[] multiply(FloatBuffer m, double x, double y, double z, double w) {
        double[] r = new double[4];
        for (int row = 0; row < 4; row++) {
            r[row] = m.get(row) * x + m.get(4 + row) * y + m.get(8 + row) * z + m.get(12 + row) * w;
        }
        return r;
    }

    /**
     * Draws a box whose corner is (x, y, z) in the world, depth along z, height along y and width
     * along x, relative to the camera: faces in fill at the given opacity, edges in outline (fill
     * when outline is null).
     */
    public static void drawBox(double x, double y, double z, double depth, double height, double width, double opacity,
                               Color fill, Color outline, double cameraX, double cameraY, double cameraZ) {
        // Vertices are sent relative to the camera, so the caller passes world coordinates and the
        // camera position.
        double x0 = x - cameraX, y0 = y - cameraY, z0 = z - cameraZ;
        double x1 = x0 + width, y1 = y0 + height, z1 = z0 + depth;
        // Face alpha is opacity times the fill's alpha: 0.5 with alpha 255 gives 0.5. The edges
        // below ignore opacity.
        GL11.glColor4f(fill.getRed() / 255.0F, fill.getGreen() / 255.0F, fill.getBlue() / 255.0F, (float) opacity * fill.getAlpha() / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        quad(x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1);
        quad(x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0);
        quad(x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0);
        quad(x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
        quad(x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
        quad(x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1);
        GL11.glEnd();
        Color edge = outline != null ? outline : fill;
        GL11.glColor4f(edge.getRed() / 255.0F, edge.getGreen() / 255.0F, edge.getBlue() / 255.0F, edge.getAlpha() / 255.0F);
        GL11.glBegin(GL11.GL_LINES);
        double[][] corners = {{x0, z0}, {x1, z0}, {x1, z1}, {x0, z1}};
        // Each pass draws one bottom edge, one top edge and one vertical edge, so four passes
        // cover all 12 edges.
        for (int i = 0; i < 4; i++) {
            double[] a = corners[i], b = corners[(i + 1) % 4];
            GL11.glVertex3d(a[0], y0, a[1]);
            GL11.glVertex3d(b[0], y0, b[1]);
            GL11.glVertex3d(a[0], y1, a[1]);
            GL11.glVertex3d(b[0], y1, b[1]);
            GL11.glVertex3d(a[0], y0, a[1]);
            GL11.glVertex3d(a[0], y1, a[1]);
        }
        GL11.glEnd();
    }

    private static void quad(double ax, double ay, double az, double bx, double by, double bz,
                             double cx, double cy, double cz, double dx, double dy, double dz) {
        GL11.glVertex3d(ax, ay, az);
        GL11.glVertex3d(bx, by, bz);
        GL11.glVertex3d(cx, cy, cz);
        GL11.glVertex3d(dx, dy, dz);
    }
}
