package app.ui;

import java.awt.Color;
import java.util.function.Supplier;

/**
 * Stand-in for one queued draw of the host game's modern renderer: a layer, a priority flag and either
 * a task to run or a textured quad.
 */
public class DrawCall {
    public final ModuleCategory category;
    public final boolean priority;
    public Supplier<?> task;
    public TextureBinding texture;
    public float[] quad;
    public boolean flipped;
    public Color color;

    public DrawCall(ModuleCategory category, boolean priority) {
        this.category = category;
        this.priority = priority;
    }

    public DrawCall withTask(Supplier<?> task) {
        this.task = task;
        return this;
    }

    public DrawCall withTexture(TextureBinding texture) {
        this.texture = texture;
        return this;
    }

    public DrawCall withQuad(float x, float y, float width, float height, float texWidth, float texHeight, float minU, float minV, float maxU, float maxV, Color color) {
        this.quad = new float[] {x, y, width, height, texWidth, texHeight, minU, minV, maxU, maxV};
        this.color = color;
        return this;
    }

    public DrawCall withFlippedQuad(float x, float y, float width, float height, float texWidth, float texHeight, float minU, float topV, float maxU, float bottomV, Color color) {
        withQuad(x, y, width, height, texWidth, texHeight, minU, topV, maxU, bottomV, color);
        this.flipped = true;
        return this;
    }

    /** Runs the call's task, if it has one. */
    public void run() {
        if (task != null) {
            task.get();
        }
    }
}
