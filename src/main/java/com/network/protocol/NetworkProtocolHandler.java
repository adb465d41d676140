/*
 * Implements GlCommands by forwarding each call straight to the matching LWJGL GL11 fixed-function
 * call on the current thread's OpenGL context, with no state or checks of its own. Callers must
 * keep OpenGL's own ordering rules, such as pairing begin with end and pushMatrix with popMatrix.
 */
package com.network.protocol;

import app.ui.GlCommands;

import org.lwjgl.opengl.GL11;

public class NetworkProtocolHandler implements GlCommands {
    /**
     * Starts immediate-mode drawing; until end is called, OpenGL accepts only calls such as
     * vertex, color and normal.
     */
    @Override
    public void begin(int mode) {
        GL11.glBegin(mode);
    }

    @Override
    public void color4d(double red, double green, double blue, double alpha) {
        GL11.glColor4d(red, green, blue, alpha);
    }

    @Override
    public void normal3d(double x, double y, double z) {
        GL11.glNormal3d(x, y, z);
    }

    @Override
    public void lineWidth(float width) {
        GL11.glLineWidth(width);
    }

    @Override
    public void disable(int cap) {
        GL11.glDisable(cap);
    }

    @Override
    public void rotatef(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    /**
     * Green and blue arrive as floats and are widened to double for glColor3d, so they carry only
     * float precision.
     */
    @Override
    public void color3d(double red, float green, float blue) {
        GL11.glColor3d(red, green, blue);
    }

    @Override
    public void scaled(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    @Override
    public boolean isEnabled(int cap) {
        return GL11.glIsEnabled(cap);
    }

    @Override
    public void alphaFunc(int func, float ref) {
        GL11.glAlphaFunc(func, ref);
    }

    /**
     * Restores the matrix saved by the latest pushMatrix on the current stack; an unmatched pop
     * sets an OpenGL stack-underflow error.
     */
    @Override
    public void popMatrix() {
        GL11.glPopMatrix();
    }

    @Override
    public void color3f(float red, float green, float blue) {
        GL11.glColor3f(red, green, blue);
    }

    @Override
    public void depthMask(boolean flag) {
        GL11.glDepthMask(flag);
    }

    @Override
    public void translated(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    @Override
    public void enable(int cap) {
        GL11.glEnable(cap);
    }

    @Override
    public void translatef(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    @Override
    public void pushMatrix() {
        GL11.glPushMatrix();
    }

    @Override
    public void vertex3d(double x, double y, double z) {
        GL11.glVertex3d(x, y, z);
    }

    /**
     * The box is in window pixels from the lower-left corner and only clips while GL_SCISSOR_TEST
     * is enabled.
     */
    @Override
    public void scissor(int x, int y, int width, int height) {
        GL11.glScissor(x, y, width, height);
    }

    /**
     * Uses LWJGL's single-value query form, suited to parameters that yield one float.
     */
    @Override
    public float getFloat(int pname) {
        return GL11.glGetFloat(pname);
    }

    /**
     * The float angle is widened to double for glRotated, while the axis passes through as double.
     */
    @Override
    public void rotated(float angle, double x, double y, double z) {
        GL11.glRotated(angle, x, y, z);
    }

    @Override
    public int getInteger(int pname) {
        return GL11.glGetInteger(pname);
    }

    @Override
    public void normal3f(float x, float y, float z) {
        GL11.glNormal3f(x, y, z);
    }

    @Override
    public void end() {
        GL11.glEnd();
    }

    @Override
    public void color4f(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    @Override
    public void loadIdentity() {
        GL11.glLoadIdentity();
    }

    @Override
    public void scalef(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }
}
