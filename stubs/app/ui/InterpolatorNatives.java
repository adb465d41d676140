package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls on the game renderer's view (camera transform, bounds, path length, speed, progress), acting on the game model in stubs.host.Game.
 */
public final class InterpolatorNatives {
    private InterpolatorNatives() {
    }

    /** The game renderer: its handle is the running game's camera. */
    public static Object create(Object acc) {
        return Game.current().camera;
    }

    static Game.Camera c(Object h) {
        return (Game.Camera) h;
    }

    /** The camera's view values as one host object (rotation, position and field of view). */
    public static Object getTransform(Object acc, Object h) {
        Obj t = new Obj();
        t.set("rotation", new Game.Rot(c(h).yaw, c(h).pitch, 0));
        t.set("position", new Game.Vec3(c(h).x, c(h).y, c(h).z));
        t.set("fov", ((Number) Game.current().options.get("ratio")).floatValue());
        t.set("partialTicks", Game.current().timer.partialTicks);
        return t;
    }

    /** The entity's position as seen from the camera, in one host object. */
    public static Object getPosition(Object acc, Object h, Object entity) {
        Game.Entity e = (Game.Entity) entity;
        Obj p = new Obj();
        p.set("offset", new Game.Vec3(e.x - c(h).x, e.y - c(h).y, e.z - c(h).z));
        p.set("entity", e);
        return p;
    }

    public static Object getBounds(Object acc, Object h) {
        return new Game.Rot(c(h).yaw, c(h).pitch, 0);
    }

    public static double getPathLength(Object acc, Object h) {
        return c(h).x;
    }

    public static double getDuration(Object acc, Object h) {
        return c(h).y;
    }

    public static double getStepSize(Object acc, Object h) {
        return c(h).z;
    }

    public static float getSpeed(Object acc, Object h) {
        return ((Number) Game.current().options.get("ratio")).floatValue();
    }

    public static float getProgress(Object acc, Object h) {
        return Game.current().timer.partialTicks;
    }
}
