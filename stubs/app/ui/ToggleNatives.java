package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that tells whether a host object is ready, acting on the game model in stubs.host.Game.
 */
public final class ToggleNatives {
    private ToggleNatives() {
    }

    public static boolean isReady(Object acc, Object h) {
        return (Boolean) ((Obj) h).get("ready", true);
    }
}
