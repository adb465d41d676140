/*
 * Tracks texture binding and two derived ratios for one handler. The static current field, shared
 * by every instance, records which handler last bound; reset makes this handler current and
 * enables and binds the texture, and unbind clears it. The setters keep scale (frameCount over
 * duration) and weight (elapsed over total) up to date. upload stores buffer details in a new
 * BufferWriter.
 */
package app.ui;

import com.app.core.ResourceContainer;
import com.app.events.EventHandler;
import com.app.exception.SystemException;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

public class TextureLoader implements EventHandler {
    private int duration;
    /**
     * Shared by every instance; null means nothing is bound.
     */
    static EventHandler current = null;
    private float weight;
    private int total;
    /**
     * Set once when the class loads, from ResourceContainer.
     */
    protected static RenderContext renderer;
    private BufferWriter bufferWriter;
    private int height;
    private boolean paused;
    private int elapsed;
    private float scale;
    private String label;
    private int width;
    private int frameCount;

    @Override
    public void reset() {
        try {
            // rebinds only when another handler was made current last
            if (current != this) {
                current = this;
                renderer.enable(GL11.GL_TEXTURE_2D);
                renderer.bind(this.width, this.height);
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    private void updateScale() {
        try {
            // With a zero duration the previous scale is kept; for example frameCount 30 and
            // duration 60 give 0.5.
            if (this.duration != 0) {
                this.scale = (float) this.frameCount / (float) this.duration;
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    public static void unbind() {
        // Clearing current first makes the next reset of any handler bind again.
        current = null;
        renderer.disable(GL11.GL_TEXTURE_2D);
    }

    private static SystemException rethrow(SystemException e) {
        return e;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
        this.updateWeight();
    }

    @Override
    public int getElapsed() {
        return this.elapsed;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        this.updateScale();
    }

    @Override
    public int getCount() {
        return this.frameCount;
    }

    private void updateWeight() {
        try {
            // With a zero total the previous weight stays; elapsed 25 and total 100 give 0.25.
            if (this.total != 0) {
                this.weight = (float) this.elapsed / (float) this.total;
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
        this.updateScale();
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    protected TextureLoader() {
    }

    public TextureLoader(String label, int width, int height) {
        this.width = width;
        this.label = label;
        this.height = height;
    }


    public void upload(int count, int offset, int limit, int capacity, ByteBuffer buffer) {
        // Each call replaces the earlier writer with a new one.
        this.bufferWriter = new BufferWriter(this, null);
        BufferWriter.setCount(this.bufferWriter, count);
        BufferWriter.setOffset(this.bufferWriter, offset);
        BufferWriter.setLimit(this.bufferWriter, limit);
        BufferWriter.setCapacity(this.bufferWriter, capacity);
        BufferWriter.setBuffer(this.bufferWriter, buffer);
    }

    @Override
    public float getWeight() {
        return this.weight;
    }

    public void setTotal(int total) {
        this.total = total;
        this.updateWeight();
    }

    @Override
    public int getTotal() {
        return this.total;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    static {
        // Any failure here surfaces when the class is first loaded.
        renderer = ResourceContainer.getRenderContext();
    }
}
