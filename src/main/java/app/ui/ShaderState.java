package app.ui;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * The GL state switches the drawing code toggles around its draws (blend, 2D texture, cull face,
 * depth test), the blend function, the current colour and the bound texture.
 */
public final class ShaderState {
    private ShaderState() {
    }

    /** Sets the density of the fixed-function fog. */
    public static void setDensity(float density) {
        // Has an effect only while fog is enabled in an exponential mode.
        GL11.glFogf(GL11.GL_FOG_DENSITY, density);
    }

    public static void blendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        // Colour and alpha get separate factors, so the alpha written can differ from plain
        // blending; this needs GL 1.4.
        GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void enableTexture() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void enableDepth() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepth() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void setColor(float red, float green, float blue, float alpha) {
        // The shapes draw in this colour, the GL colour their comments refer to.
        GL11.glColor4f(red, green, blue, alpha);
    }

    public static void bindTexture(int textureId) {
        // Binds on the active texture unit; id 0 binds the default texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }

    /** Back to the state the 2D drawing starts from: opaque white, alpha blending on. */
    public static void resetState() {
        // The colour is reset first, so a leftover tint does not colour the next draw.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        enableBlend();
        // Standard alpha blending: alpha 0.25 keeps three quarters of what was there. Texture,
        // cull and depth switches are left as they are.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }
}
