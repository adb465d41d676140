package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls on an offscreen render target (a framebuffer: size, offset, capacity, enabled, bound), acting on the game model in stubs.host.Game.
 */
public final class ViewportNatives {
    private ViewportNatives() {
    }

    static Obj o(Object h) {
        return (Obj) h;
    }

    public static Object create(Object acc, int width, int height, boolean depth) {
        Obj fb = new Obj();
        fb.set("width", width);
        fb.set("height", height);
        fb.set("depth", depth);
        fb.set("handles", 1);
        return fb;
    }

    public static void setCapacity(Object acc, Object h, int capacity) {
        o(h).set("capacity", capacity);
    }

    public static void release(Object acc, Object h) {
        o(h).values.clear();
    }

    public static void setOffset(Object acc, Object h, int x, int y) {
        o(h).set("x", x);
        o(h).set("y", y);
    }

    public static int getHandleCount(Object acc, Object h) {
        return ((Number) o(h).get("handles", 0)).intValue();
    }

    public static void reset(Object acc, Object h) {
        o(h).set("cleared", true);
    }

    public static void begin(Object acc, Object h) {
        o(h).set("bound", true);
    }

    public static void end(Object acc, Object h) {
        o(h).set("bound", false);
    }

    public static void resize(Object acc, Object h, int width, int height, boolean clear) {
        setSize(acc, h, width, height);
        if (clear) reset(acc, h);
    }

    public static void setSize(Object acc, Object h, int width, int height) {
        o(h).set("width", width);
        o(h).set("height", height);
    }

    public static void setEnabled(Object acc, Object h, boolean enabled) {
        o(h).set("enabled", enabled);
    }
}
