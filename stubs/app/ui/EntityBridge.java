package app.ui;

import stubs.host.Game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * Stand-in for the host game (not part of the mod): the calls on an entity attribute (Game.Attribute: base value and modifiers by UUID), acting on the game model in stubs.host.Game.
 */
public final class EntityBridge {
    private EntityBridge() {
    }

    static Game.Attribute a(Object h) {
        return (Game.Attribute) h;
    }

    public static Object lookupByUuid(Object acc, Object h, UUID uuid) {
        return a(h).modifiers.get(uuid);
    }

    public static void setAmount(Object acc, Object h, double amount) {
        a(h).base = amount;
    }

    public static double getAmount(Object acc, Object h) {
        return a(h).value();
    }

    public static void reset(Object acc, Object h) {
        a(h).modifiers.clear();
    }

    public static void setRecord(Object acc, Object h, Object modifier) {
        Game.Modifier m = (Game.Modifier) modifier;
        a(h).modifiers.put(m.uuid, m);
    }

    public static Collection<Object> getEntries(Object acc, Object h) {
        return new ArrayList<>(a(h).modifiers.values());
    }

    public static Collection<Object> getLegacyEntries(Object acc, Object h) {
        return getEntries(acc, h);
    }
}
