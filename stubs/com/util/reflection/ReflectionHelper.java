package com.util.reflection;

import stubs.host.Game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the host game's entity accessors (not part of the mod): every call takes the
 * entity accessor (PacketMarker's entityAccess) and an entity of the game model ({@link Game.Entity})
 * and reads or changes that entity.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    static Game.Entity e(Object h) {
        return (Game.Entity) h;
    }

    static float f(Game.Entity e, String key, float dflt) {
        return ((Number) e.get(key, dflt)).floatValue();
    }

    static Game.Vec3 pos(Object o) {
        if (o instanceof Game.Entity) return new Game.Vec3(e(o).x, e(o).y, e(o).z);
        if (o instanceof Game.BlockPos) {
            Game.BlockPos p = (Game.BlockPos) o;
            return new Game.Vec3(p.x + 0.5, p.y + 0.5, p.z + 0.5);
        }
        return (Game.Vec3) o;
    }

    // motion and position
    public static void reset(Object acc, Object h) {
        e(h).motionX = e(h).motionY = e(h).motionZ = 0;
    }

    public static void resetWith(Object acc, Object h, Object dflt) {
        reset(acc, h);
    }

    public static float getSpeed(Object acc, Object h) {
        return (float) Math.sqrt(e(h).motionX * e(h).motionX + e(h).motionZ * e(h).motionZ);
    }

    public static void setPosition(Object acc, Object h, Object pos) {
        Game.BlockPos p = (Game.BlockPos) pos;
        e(h).setPosition(p.x + 0.5, p.y, p.z + 0.5);
    }

    public static Object offset(Object acc, Object h, double distance, boolean fromEyes, Object start) {
        Game.Entity en = e(h);
        double yaw = Math.toRadians(en.yaw), pitch = Math.toRadians(en.pitch);
        Game.Vec3 s = (Game.Vec3) start;
        return s.add(-Math.sin(yaw) * Math.cos(pitch) * distance, -Math.sin(pitch) * distance + (fromEyes ? en.eyeHeight : 0),
                Math.cos(yaw) * Math.cos(pitch) * distance);
    }

    public static Object multiplyBox(Object acc, Object h, Object vec) {
        Game.Vec3 v = (Game.Vec3) vec;
        return new Game.Vec3(v.x * e(h).motionX, v.y * e(h).motionY, v.z * e(h).motionZ);
    }

    public static Object vectorFor(Object acc, Object h, Object o) {
        Game.Entity en = e(h);
        return new Game.BlockPos((int) Math.floor(en.x), (int) Math.floor(en.y), (int) Math.floor(en.z));
    }

    public static double distanceTo(Object acc, Object h, Object other) {
        return pos(h).distanceTo(pos(other));
    }

    public static boolean isOnGround(Object acc, Object h) {
        return e(h).onGround;
    }

    public static boolean isFlying(Object acc, Object h) {
        return (Boolean) e(h).get("flying", false);
    }

    public static float getGravity(Object acc, Object h) {
        return f(e(h), "gravity", 0.08f);
    }

    // rotation
    public static float getYaw(Object acc, Object h) {
        return e(h).yaw;
    }

    public static void setAngle(Object acc, Object h, float angle) {
        e(h).yaw = angle;
    }

    // size
    public static float getWidth(Object acc, Object h) {
        return e(h).width;
    }

    public static void setWidth(Object acc, Object h, float w) {
        e(h).width = w;
    }

    public static void setRadius(Object acc, Object h, float r) {
        e(h).width = r * 2;
    }

    public static float getHeight(Object acc, Object h) {
        return e(h).height;
    }

    public static void setSize(Object acc, Object h, float size) {
        e(h).height = size;
    }

    public static float getDepth(Object acc, Object h) {
        return e(h).eyeHeight;
    }

    // health
    public static void setHealth(Object acc, Object h, float health) {
        ((Game.Living) h).health = health;
    }

    public static float getMaxHealth(Object acc, Object h) {
        return ((Game.Living) h).maxHealth;
    }

    public static float multiply(Object acc, Object h, float factor) {
        return ((Game.Living) h).health * factor;
    }

    public static boolean isValid(Object acc, Object h) {
        return !e(h).removed;
    }

    public static boolean isEnabled(Object acc, Object h) {
        return e(h).visible;
    }

    public static void destroy(Object acc, Object h) {
        e(h).removed = true;
        Game.current().entities.remove(e(h));
    }

    // items
    public static Object getOrigin(Object acc, Object h) {
        return h instanceof Game.Living ? ((Game.Living) h).held : null;
    }

    public static Object createVector(Object acc, Object h, Object slot) {
        return h instanceof Game.Player ? ((Game.Player) h).inventory[((Number) slot).intValue()] : getOrigin(acc, h);
    }

    public static int getIndex(Object acc, Object h) {
        return h instanceof Game.Player ? ((Game.Player) h).selectedSlot : 0;
    }

    public static boolean containsItem(Object acc, Object h, Object item) {
        if (!(h instanceof Game.Player)) return false;
        if (!(item instanceof Game.Item || item instanceof Game.ItemStack) && item instanceof Game.Obj) item = HostRecords.path(item); // a finder: its path
        for (Game.ItemStack s : ((Game.Player) h).inventory) if (s != null && (s == item || s.item == item)) return true;
        return ((Game.Player) h).held != null && ((Game.Player) h).held.item == item;
    }

    public static int getCount(Object acc, Object h) {
        return h instanceof Game.Living && ((Game.Living) h).held != null ? ((Game.Living) h).held.count : 0;
    }

    public static void setMaxCount(Object acc, Object h, int count) {
        if (h instanceof Game.Living && ((Game.Living) h).held != null) ((Game.Living) h).held.count = count;
    }

    // attributes
    public static Object wrapRecord(Object acc, Object h, Object key) {
        return ((Game.Living) h).attributes.get(String.valueOf(key));
    }

    public static Object createBlank(Object acc) {
        return new Game.Modifier(UUID.randomUUID(), 0);
    }

    // further values kept on the entity by name
    @SuppressWarnings("unchecked")
    public static Collection<Object> getChildren(Object acc, Object h) {
        return (Collection<Object>) e(h).values.computeIfAbsent("passengers", k -> new ArrayList<>());
    }

    public static boolean accepts(Object acc, Object h, Object tag) {
        return ((List<?>) e(h).get("tags", new ArrayList<>())).contains(tag);
    }

    public static float getLabel(Object acc, Object h) {
        return f(e(h), "label", 1f);
    }

    public static boolean isSolid(Object acc, Object h) {
        return (Boolean) e(h).get("solid", false);
    }

    public static boolean isReady(Object acc, Object h) {
        return (Boolean) e(h).get("ready", true);
    }

    public static float getSpread(Object acc, Object h) {
        return f(e(h), "spread", 0f);
    }

    public static float getMass(Object acc, Object h) {
        return f(e(h), "weight", 1f);
    }

    public static void setWeight(Object acc, Object h, float v) {
        e(h).set("weight", v);
    }

    public static float getDensity(Object acc, Object h) {
        return f(e(h), "density", 1f);
    }

    public static float getDurability(Object acc, Object h) {
        return f(e(h), "durability", 1f);
    }

    public static float getElasticity(Object acc, Object h) {
        return f(e(h), "friction", 0.6f);
    }

    public static void setFriction(Object acc, Object h, float v) {
        e(h).set("friction", v);
    }

    public static float getSpeedMultiplier(Object acc, Object h) {
        return f(e(h), "speedMultiplier", 1f);
    }

    public static int getRemaining(Object acc, Object h) {
        return ((Number) e(h).get("remaining", 0)).intValue();
    }

    public static void setOpacity(Object acc, Object h, float v) {
        e(h).set("opacity", v);
    }

    public static void setLifetime(Object acc, Object h, float v) {
        e(h).set("lifetime", v);
    }

    public static void setDamage(Object acc, Object h, float v) {
        e(h).set("damage", v);
    }

    public static void setHardness(Object acc, Object h, float v) {
        e(h).set("hardness", v);
    }

    public static void setRange(Object acc, Object h, float v) {
        e(h).set("range", v);
    }

    public static void setOffset(Object acc, Object h, int v) {
        e(h).set("offset", v);
    }

    public static void setData(Object acc, Object h, Object v) {
        e(h).set("data", v);
    }

    public static void setActive(Object acc, Object h, boolean v) {
        e(h).set("active", v);
    }

    public static void setTexture(Object acc, Object h, Object v) {
        e(h).set("texture", v);
    }

    public static void setTextureId(Object acc, Object h, int v) {
        e(h).set("texture", v);
    }

    public static void setLegacyTexture(Object acc, Object h, Object v) {
        e(h).set("texture", v);
    }

    public static void unlock(Object acc, Object h) {
        e(h).set("locked", false);
    }

    public static void activate(Object acc, Object h) {
        e(h).set("active", true);
    }

    public static void rebuild(Object acc, Object h) {
        e(h).values.remove("passengers");
    }

    public static Object getHandle(Object acc, Object h) {
        return h;
    }
}
