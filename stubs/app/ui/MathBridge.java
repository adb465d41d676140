package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game's native read of the item stack a dropped-item entity carries (not part
 * of the mod).
 */
public final class MathBridge {
    private MathBridge() {
    }

    public static Object vectorOf(Object access, Object entity) {
        return ((Game.Obj) entity).get("stack", null);
    }
}
