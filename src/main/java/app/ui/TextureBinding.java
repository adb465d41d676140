package app.ui;

import org.lwjgl.opengl.GL11;

/**
 * A GL texture name to bind before a textured draw.
 */
public class TextureBinding {
    private final int textureId;

    public TextureBinding(int textureId) {
        this.textureId = textureId;
    }

    public void bind() {
        // Binds to the 2D target of the active texture unit. The previous binding is replaced, not
        // saved.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }

}
