package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the call that makes a named pose object of a host object, acting on the game model in stubs.host.Game.
 */
public final class PoseFactory {
    private PoseFactory() {
    }

    public static Object create(Object acc, Object h, Object name) {
        Obj pose = new Obj();
        pose.set("of", h);
        pose.set("name", name);
        return pose;
    }
}
