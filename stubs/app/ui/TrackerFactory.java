package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the calls on the game's statistics trackers (snapshots by key), acting on the game model in stubs.host.Game.
 */
public final class TrackerFactory {
    private TrackerFactory() {
    }

    public static Object getSnapshot(Object acc, Object key) {
        return Game.current().state.get("snapshot:" + key, null);
    }

    public static Object track(Object acc, Object key, Object value) {
        Game.current().state.set("snapshot:" + key, value);
        Obj t = new Obj();
        t.set("key", key);
        return t;
    }

    public static Object createSnapshot(Object acc) {
        Obj s = new Obj();
        s.values.putAll(Game.current().state.values);
        return s;
    }
}
