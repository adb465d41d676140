package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native calls on the game options (values by name, option objects and key bindings); the handle is Game.Options, acting on the game model in stubs.host.Game.
 */
public final class FlagNatives {
    private FlagNatives() {
    }

    static Game.Options o(Object h) {
        return (Game.Options) h;
    }

    static float f(Object h, String name) {
        return ((Number) o(h).get(name)).floatValue();
    }

    static boolean b(Object h, String name) {
        return (Boolean) o(h).get(name);
    }

    private static final Object[] PERSPECTIVES = {"first_person", "third_person_back", "third_person_front"};

    /** The camera perspectives the game cycles through, in order. */
    public static Object[] perspectives(Object acc) {
        return PERSPECTIVES.clone();
    }

    // key bindings
    public static Object getTargetSetting(Object acc, Object h) { return o(h).key("target"); }
    public static Object getQuaternarySetting(Object acc, Object h) { return o(h).key("quaternary"); }
    public static Object getNextSetting(Object acc, Object h) { return o(h).key("next"); }
    public static Object getSourceSettingHandle(Object acc, Object h) { return o(h).key("sourceHandle"); }
    public static Object getDefaultSetting(Object acc, Object h) { return o(h).key("default"); }
    public static Object getPrimarySetting(Object acc, Object h) { return o(h).key("primary"); }
    public static Object getCursorSetting(Object acc, Object h) { return o(h).key("cursor"); }
    public static Object getSourceSetting(Object acc, Object h) { return o(h).key("source"); }
    public static Object getSecondarySetting(Object acc, Object h) { return o(h).key("secondary"); }
    public static Object getRootSetting(Object acc, Object h) { return o(h).key("root"); }
    public static Object getDefaultSettingHandle(Object acc, Object h) { return o(h).key("defaultHandle"); }
    public static Object getFallbackSetting(Object acc, Object h) { return o(h).key("fallback"); }

    // option objects (API level 50 and above)
    public static Object getBiasStore(Object acc, Object h) { return o(h).option("bias"); }
    public static Object getScaleStore(Object acc, Object h) { return o(h).option("scale"); }
    public static Object getCountStore(Object acc, Object h) { return o(h).option("count"); }
    public static Object getEnabledStore(Object acc, Object h) { return o(h).option("enabled"); }
    public static Object getIndexStore(Object acc, Object h) { return o(h).option("index"); }
    public static Object getRatioStore(Object acc, Object h) { return o(h).option("ratio"); }

    // option values
    public static float getBias(Object acc, Object h) { return f(h, "bias"); }
    public static float getScale(Object acc, Object h) { return f(h, "scale"); }
    public static float getSpread(Object acc, Object h) { return f(h, "spread"); }
    public static float getRatio(Object acc, Object h) { return f(h, "ratio"); }
    public static int getIndex(Object acc, Object h) { return ((Number) o(h).get("index")).intValue(); }
    public static int getCount(Object acc, Object h) { return ((Number) o(h).get("count")).intValue(); }
    public static int getTransformIndex(Object acc, Object h) { return ((Number) o(h).get("transformIndex")).intValue(); }
    public static Object getTransform(Object acc, Object h) { return o(h).get("transformIndex"); }
    public static boolean isInverted(Object acc, Object h) { return b(h, "inverted"); }
    public static boolean isActive(Object acc, Object h) { return b(h, "active"); }
    public static boolean isEnabled(Object acc, Object h) { return b(h, "enabled"); }
    /** Pausing when the window loses focus is the "enabled" option. */
    public static boolean isPaused(Object acc, Object h) { return b(h, "enabled"); }
    public static boolean isSet(Object acc, Object h) { return b(h, "set"); }

    public static void setLocked(Object acc, Object h, boolean v) { o(h).set("locked", v); }
    public static void setFlag(Object acc, Object h, boolean v) { o(h).set("flag", v); }
    public static void setEnabledFlag(Object acc, Object h, boolean v) { o(h).set("enabled", v); }
    public static void setSmoothing(Object acc, Object h, boolean v) { o(h).set("smoothing", v); }
    public static void setIndex(Object acc, Object h, int v) { o(h).set("index", v); }
    public static void setTransformIndex(Object acc, Object h, int v) { o(h).set("transformIndex", v); }
    public static void setSpeed(Object acc, Object h, float v) { o(h).set("bias", (double) v); }
    public static void setRatio(Object acc, Object h, float v) { o(h).set("ratio", (double) v); }
    public static void setTransform(Object acc, Object h, Object v) { o(h).set("transformIndex", v); }
}
