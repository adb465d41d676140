package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls on an entity renderer (draw values set per entity, value and name read back), acting on the game model in stubs.host.Game.
 */
public final class ProjectionNatives {
    private ProjectionNatives() {
    }

    public static void setValues(Object acc, Object h, Object entity, double x, double y, double z, float yaw, float partialTicks) {
        Obj o = (Obj) h;
        o.set("entity", entity);
        o.set("at", new Game.Vec3(x, y, z));
        o.set("yaw", yaw);
        o.set("partialTicks", partialTicks);
    }

    public static Object getValue(Object acc, Object h, Object entity, float partialTicks) {
        Obj o = (Obj) h;
        return entity == o.get("entity", null) ? o : null;
    }

    public static Object getName(Object acc, Object h, Object entity) {
        Obj n = new Obj();
        n.set("name", ((Game.Entity) entity).name);
        return n;
    }
}
