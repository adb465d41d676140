package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that reads a sprite's texture location, acting on the game model in stubs.host.Game.
 */
public final class ResourceNatives {
    private ResourceNatives() {
    }

    public static Object getOffset(Object acc, Object h) {
        Obj n = new Obj();
        n.set("name", ((Obj) h).get("location", ""));
        return n;
    }
}
