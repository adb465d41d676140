package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the call that makes a shared context for a key, acting on the game model in stubs.host.Game.
 */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static Object create(Object acc, Object key) {
        Obj context = new Obj();
        context.set("name", key);
        return context;
    }
}
