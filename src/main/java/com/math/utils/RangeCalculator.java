package com.math.utils;

import org.lwjgl.opengl.GL11;

/**
 * A vignette over an area: its edges are darkened, fading to nothing over a given width inwards.
 */
public class RangeCalculator {
    private int width;
    private int height;

    public RangeCalculator(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Darkens the area's edges at (x, y) over {@code radius} units, black at the given alpha at the edge (0 = alpha 0.6). */
    public void renderBlur(int x, int y, int radius, float alpha) {
        float a = alpha > 0.0F ? alpha : 0.6F;
        float x2 = x + width;
        float y2 = y + height;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        band(x, y, x2, y, x2 - radius, y + radius, x + radius, y + radius, a);
        band(x2, y2, x, y2, x + radius, y2 - radius, x2 - radius, y2 - radius, a);
        band(x, y2, x, y, x + radius, y + radius, x + radius, y2 - radius, a);
        band(x2, y, x2, y2, x2 - radius, y2 - radius, x2 - radius, y + radius, a);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static void band(float ox1, float oy1, float ox2, float oy2, float ix2, float iy2, float ix1, float iy1, float alpha) {
        GL11.glColor4f(0.0F, 0.0F, 0.0F, alpha);
        GL11.glVertex2f(ox1, oy1);
        GL11.glVertex2f(ox2, oy2);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.0F);
        GL11.glVertex2f(ix2, iy2);
        GL11.glVertex2f(ix1, iy1);
    }
}
