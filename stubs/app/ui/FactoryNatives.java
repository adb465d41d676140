package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls that create a new host object of one kind, acting on the game model in stubs.host.Game.
 */
public final class FactoryNatives {
    private FactoryNatives() {
    }

    public static Object createAlternate(Object acc) {
        Obj o = new Obj();
        o.set("alternate", true);
        return o;
    }

    public static Object createDefault(Object acc) {
        return new Obj();
    }
}
