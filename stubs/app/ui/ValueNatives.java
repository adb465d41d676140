package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls on a value's bounds (max, mid, min), acting on the game model in stubs.host.Game.
 */
public final class ValueNatives {
    private ValueNatives() {
    }

    static double d(Object h, String k, double dflt) {
        return ((Number) ((Obj) h).get(k, dflt)).doubleValue();
    }

    public static double getMaxValue(Object acc, Object h) {
        return d(h, "max", 1.0);
    }

    public static double getMinValue(Object acc, Object h) {
        return d(h, "min", 0.0);
    }

    public static double getMidValue(Object acc, Object h) {
        return (getMaxValue(acc, h) + getMinValue(acc, h)) / 2;
    }
}
