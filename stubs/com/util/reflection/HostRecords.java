package com.util.reflection;

import stubs.host.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host game's event sources, path finders, effect registry and item records (not part
 * of the mod): the values the wrappers reach besides an entity's own fields, kept on the game-model
 * objects.
 */
public final class HostRecords {
    private static final List<Object> REGISTRY = new ArrayList<>();

    static {
        for (String name : new String[]{"speed", "slowness", "haste", "strength", "regeneration"}) {
            Game.Obj entry = new Game.Obj();
            entry.set("id", REGISTRY.size());
            entry.set("name", name);
            REGISTRY.add(entry);
        }
    }

    private HostRecords() {
    }

    /** A named float of an event source, with its default when never set. */
    public static float get(Object source, String key, float dflt) {
        return ((Number) ((Game.Obj) source).get(key, dflt)).floatValue();
    }

    public static void set(Object source, String key, float value) {
        ((Game.Obj) source).set(key, value);
    }

    public static boolean isEmpty(Object itemOrStack) {
        return itemOrStack == null || itemOrStack instanceof Game.ItemStack && ((Game.ItemStack) itemOrStack).count <= 0;
    }

    public static Object itemOf(Object itemOrStack) {
        return itemOrStack instanceof Game.ItemStack ? ((Game.ItemStack) itemOrStack).item : itemOrStack;
    }

    /** A stack's custom name if it has one, else its item's id. */
    public static String displayName(Object item, Object stack) {
        Object custom = stack instanceof Game.Obj ? ((Game.Obj) stack).get("name", null) : null;
        return custom != null ? custom.toString() : ((Game.Item) item).id;
    }

    /** An item's data record, or null. */
    public static Object data(Object item) {
        return ((Game.Obj) item).get("data", null);
    }

    public static int intValue(Object record, String key) {
        return ((Number) ((Game.Obj) record).get(key, 0)).intValue();
    }

    /** The path a path finder follows, or null. */
    public static Object path(Object finder) {
        return ((Game.Obj) finder).get("path", null);
    }

    /** The effect registry: its entries in id order. */
    public static List<Object> registry() {
        return Collections.unmodifiableList(REGISTRY);
    }

    public static Object byId(int id) {
        return REGISTRY.get(id);
    }
}
