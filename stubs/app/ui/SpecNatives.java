package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that reads a host object's definition, acting on the game model in stubs.host.Game.
 */
public final class SpecNatives {
    private SpecNatives() {
    }

    public static Object getDefinition(Object acc, Object h) {
        return ((Obj) h).get("definition", null);
    }
}
