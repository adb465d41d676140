package app.ui;

import org.lwjgl.opengl.GL11;

import java.util.ArrayList;
import java.util.List;

/**
 * The name covers two things its callers use: the graph a transform pass runs over (its
 * {@link #nodes}, for {@link NodeCache} and {@link Descriptor}), and the host's GL state cache that
 * {@link TextureLoader} enables, disables and binds through.
 */
public class RenderContext {
    /**
     * Public and mutable; passes add and read nodes directly.
     */
    public final List<PageSet> nodes = new ArrayList<>();

    /**
     * Calls GL directly; no state is recorded here.
     */
    public void enable(int cap) {
        GL11.glEnable(cap);
    }

    public void disable(int cap) {
        GL11.glDisable(cap);
    }

    /** Binds the texture of the given size; the stand-in keeps no texture, so nothing changes. */
    public void bind(int width, int height) {
    }
}
