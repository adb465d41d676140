package app.ui;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import stubs.host.Game;

/**
 * Stand-in for the host game's item renderer (not part of the mod). It draws an item, or the item of
 * a stack, as a 16 by 16 square in the item's colour ({@link #colorOf(Game.Item)}) at the given GUI
 * position, with the current GL transform; its z level is kept for the caller to raise and restore.
 */
public class TextureRenderer {
    private static final TextureRenderer INSTANCE = new TextureRenderer();
    private float zLevel;

    public static TextureRenderer get() {
        return INSTANCE;
    }

    /** An item's colour: its numeric id spread over the hues. */
    public static Color colorOf(Game.Item item) {
        return Color.getHSBColor((item.numericId * 0.13F) % 1.0F, 0.8F, 0.9F);
    }

    private static Game.Item itemOf(Cluster cluster) {
        Object handle = cluster.unwrap();
        if (handle instanceof Game.ItemStack stack) {
            return stack.item;
        }
        return handle instanceof Game.Item item ? item : null;
    }

    public float getZLevel() {
        return zLevel;
    }

    public void setZLevel(float zLevel) {
        this.zLevel = zLevel;
    }

    public void renderGuiItem(EncodingHolder slot, ItemHandle transform, Cluster cluster, int x, int y) {
        Game.Item item = itemOf(cluster);
        if (item == null) {
            return;
        }
        Color c = colorOf(item);
        boolean texturing = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(c.getRed() / 255.0F, c.getGreen() / 255.0F, c.getBlue() / 255.0F, 1.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(x, y, zLevel);
        GL11.glVertex3f(x, y + 16, zLevel);
        GL11.glVertex3f(x + 16, y + 16, zLevel);
        GL11.glVertex3f(x + 16, y, zLevel);
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (texturing) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    /** Modern path (API level 50 on): the same square, with the current GL transform (the surface is not read). */
    public void renderItem(SurfaceWrapper surface, Cluster cluster, int x, int y) {
        renderGuiItem(null, null, cluster, x, y);
    }

    /** Modern path before API level 50. */
    public void renderItemWithTransform(Cluster cluster, int x, int y, TransformHolder transform) {
        renderGuiItem(null, null, cluster, x, y);
    }
}
