package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that reads a living entity's attribute set, acting on the game model in stubs.host.Game.
 */
public final class CipherNatives {
    private CipherNatives() {
    }

    public static Object getConfig(Object acc, Object h) {
        return h instanceof Game.Living ? ((Game.Living) h).attributes : ((Obj) h).get("config", null);
    }
}
