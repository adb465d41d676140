package app.ui;

import org.lwjgl.opengl.GL11;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The name covers two things its callers use: the graph a transform pass runs over (its
 * {@link #nodes}, for {@link NodeCache} and {@link Descriptor}), and the host's GL state cache that
 * {@link TextureLoader} enables, disables and binds through.
 */
public class RenderContext {
    public final List<PageSet> nodes = new ArrayList<>();

    private final Set<Integer> enabled = new HashSet<>();
    private int boundWidth = -1;
    private int boundHeight = -1;

    public void enable(int cap) {
        enabled.add(cap);
        GL11.glEnable(cap);
    }

    public void disable(int cap) {
        enabled.remove(cap);
        GL11.glDisable(cap);
    }

    /** Makes the texture of the given size the bound one. */
    public void bind(int width, int height) {
        boundWidth = width;
        boundHeight = height;
    }

    public boolean isEnabled(int cap) {
        return enabled.contains(cap);
    }

    public int getBoundWidth() {
        return boundWidth;
    }

    public int getBoundHeight() {
        return boundHeight;
    }
}
