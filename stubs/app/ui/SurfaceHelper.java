package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the GUI draw context, made from the client, a
 * transform and a buffer source; sprite blits are kept in the game's list of GUI draws.
 */
public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    public static Object createHandle(Object acc, Object owner, Object transform, Object source, Object... extra) {
        Obj surface = new Obj();
        surface.set("owner", owner);
        surface.set("transform", transform);
        surface.set("source", source);
        surface.set("extra", Arrays.asList(extra));
        return surface;
    }

    @SuppressWarnings("unchecked")
    static void record(Object... call) {
        ((List<Object>) Game.current().state.values.computeIfAbsent("guiDraws", k -> new ArrayList<>())).add(Arrays.asList(call));
    }

    /** Blits the sprite between x0..x1, y0..y1 at depth z with the texture corners u0, u1, v0, v1. */
    public static void renderHandle(Object acc, Object surface, Object sprite, int x0, int x1, int y0, int y1, int z,
                                    float u0, float u1, float v0, float v1) {
        record("blit", surface, sprite, x0, x1, y0, y1, z, u0, u1, v0, v1);
    }

    public static void drawHandle(Object acc, Object surface, Object transform, int x, int y, int z, int w, int h, Object sprite) {
        record("sprite", transform, sprite, x, y, z, w, h);
    }
}
