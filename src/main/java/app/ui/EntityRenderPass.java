package app.ui;

import org.lwjgl.opengl.GL11;

/**
 * Brackets drawing done in the world render pass: the matrix is saved at the start and restored at
 * the end, whatever the drawing changed.
 */
public class EntityRenderPass {
    public void beginRender(double partialTicks) {
        GL11.glPushMatrix();
    }

    public void endRender(double partialTicks) {
        GL11.glPopMatrix();
    }
}
