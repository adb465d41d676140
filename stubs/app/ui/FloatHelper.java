package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the reads on the camera view object (rotation, view entity, position, field of view, partial ticks), acting on the game model in stubs.host.Game.
 */
public final class FloatHelper {
    private FloatHelper() {
    }

    static Obj o(Object h) {
        return (Obj) h;
    }

    public static Object readRotation(Object acc, Object h) {
        return o(h).get("rotation", null);
    }

    public static Object readTile(Object acc, Object h) {
        return Game.current().player;
    }

    public static Object readEvent(Object acc, Object h) {
        return h;
    }

    public static Object readVector(Object acc, Object h) {
        return o(h).get("position", null);
    }

    public static float readBounds(Object acc, Object h) {
        return ((Number) o(h).get("fov", 70f)).floatValue();
    }

    public static float read(Object acc, Object h) {
        return ((Number) o(h).get("partialTicks", 0f)).floatValue();
    }
}
