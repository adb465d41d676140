package app;

import com.cylatro.data.ContextHolder.RenderState;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the render system's state calls, each
 * setting a value of the render state (scissor bounds, scale, alpha, bound texture slots, target
 * size and offset, the pending buffer and whether a pass is open).
 */
public final class DataOps {
    private DataOps() {
    }

    static RenderState s(Object h) {
        return (RenderState) h;
    }

    @SuppressWarnings("unchecked")
    static List<Object> pending(Object h) {
        return (List<Object>) s(h).values.computeIfAbsent("pending", k -> new ArrayList<>());
    }

    public static void flush(Object h) {
        s(h).set("flushed", pending(h).size());
        pending(h).clear();
    }

    public static int[] indices(Object h) {
        Object slots = s(h).get("slots", new int[0]);
        return ((int[]) slots).clone();
    }

    public static void reset(Object h) {
        s(h).values.remove("bounds");
        s(h).set("scale", 1f);
        s(h).set("alpha", 1f);
    }

    public static void setBounds(Object h, float minX, float minY, float maxX, float maxY) {
        s(h).set("bounds", new float[]{minX, minY, maxX, maxY});
    }

    public static void setScale(Object h, float scale) {
        s(h).set("scale", scale);
    }

    public static void refresh(Object h) {
        pending(h).add("refresh");
    }

    public static void bindSlot(Object h, int slot, Object texture) {
        int[] slots = indices(h);
        if (slots.length <= slot) slots = java.util.Arrays.copyOf(slots, slot + 1);
        slots[slot] = texture == null ? 0 : texture.hashCode();
        s(h).set("slots", slots);
        s(h).set("texture" + slot, texture);
    }

    public static void finish(Object h) {
        flush(h);
        s(h).set("open", false);
    }

    public static void setSize(Object h, int width, int height) {
        s(h).set("size", new int[]{width, height});
    }

    public static void begin(Object h) {
        s(h).set("open", true);
    }

    public static void setAlpha(Object h, float alpha) {
        s(h).set("alpha", alpha);
    }

    public static void setOffset(Object h, int x, int y) {
        s(h).set("offset", new int[]{x, y});
    }

    public static void close(Object h) {
        s(h).set("open", false);
    }
}
