package app.ui;

import java.awt.Color;

/**
 * Draws an entity's box with the rounded-shape path (the game's batch renderer on the modern path).
 */
public class ShaderRenderer implements Renderer {
    private EntityFieldAccessor entity;

    @Override
    public void render(EntityFieldAccessor entry) {
        // Only records the entry; the drawing goes through drawRect.
        this.entity = entry;
    }

    @Override
    public void drawRect(float x, float y, int w, int h, Color color, float radius) {
        RenderUtil.drawRoundedBox(x, y, w, h, color, radius);
    }
}
