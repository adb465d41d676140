package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that runs a host action, acting on the game model in stubs.host.Game.
 */
public final class ActionNatives {
    private ActionNatives() {
    }

    public static void activate(Object acc, Object h) {
        Obj o = (Obj) h;
        o.set("runs", ((Number) o.get("runs", 0)).intValue() + 1);
    }
}
