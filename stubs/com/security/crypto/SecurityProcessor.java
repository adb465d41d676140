package com.security.crypto;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the calls on a GUI sprite (texture index, mode, colour settings, its u/v matrix), acting on the game model in stubs.host.Game.
 */
public final class SecurityProcessor {
    private SecurityProcessor() {
    }

    static Obj o(Object h) {
        return (Obj) h;
    }

    public static void setBufferIndex(Object acc, Object h, int i) {
        o(h).set("texture", i);
    }

    public static void setMode(Object acc, Object h, int i) {
        o(h).set("mode", i);
    }

    public static Object getRawData(Object acc, Object h) {
        return o(h).get("data", null);
    }

    public static void setGamma(Object acc, Object h, float f) {
        o(h).set("gamma", f);
    }

    public static void setThreshold(Object acc, Object h, float f) {
        o(h).set("threshold", f);
    }

    public static void setAlpha(Object acc, Object h, float f) {
        o(h).set("alpha", f);
    }

    public static void setContrast(Object acc, Object h, float f) {
        o(h).set("contrast", f);
    }

    /** The sprite's u0, v0, u1, v1. */
    public static float[] getMatrix(Object acc, Object h) {
        return (float[]) o(h).get("uv", new float[]{0f, 0f, 1f, 1f});
    }

    public static Object getVector(Object acc, Object h) {
        Obj name = new Obj();
        name.set("name", o(h).get("location", ""));
        return name;
    }
}
