package app.ui;

import java.awt.Color;

/** Draws an entity's box as a plain filled rectangle (legacy path, no shaders needed). */
public class FallbackRenderer implements Renderer {
    private EntityFieldAccessor entity;

    @Override
    public void render(EntityFieldAccessor entry) {
        this.entity = entry;
    }

    @Override
    public void drawRect(float x, float y, int w, int h, Color color, float radius) {
        RenderUtil.drawRectFill(x, y, w, h, color);
    }
}
