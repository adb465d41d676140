package com.selvarel.util;

import stubs.host.Game;

/**
 * Stand-in for the host game's native reads of an item's food data (not part of the mod): the
 * hunger it restores (int) and its saturation modifier (float).
 */
public final class SecureDataTransformer {
    private SecureDataTransformer() {
    }

    public static float floatValue(Object access, Object data) {
        return ((Number) ((Game.Obj) data).get("saturation", 0f)).floatValue();
    }

    public static int intValue(Object access, Object data) {
        return ((Number) ((Game.Obj) data).get("heal", 0)).intValue();
    }
}
