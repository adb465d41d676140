package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the calls that give the game's user session (by default, name, id, token or key), acting on the game model in stubs.host.Game.
 */
public final class SessionFactory {
    private SessionFactory() {
    }

    static Object session(String by) {
        Obj s = new Obj();
        s.set("name", Game.current().player.name);
        s.set("id", Game.current().player.uuid);
        s.set("by", by);
        return s;
    }

    public static Object defaultSession(Object acc) {
        return session("default");
    }

    public static Object byName(Object acc) {
        return session("name");
    }

    public static Object byId(Object acc) {
        return session("id");
    }

    public static Object byToken(Object acc) {
        return session("token");
    }

    public static Object byKey(Object acc) {
        return session("key");
    }
}
