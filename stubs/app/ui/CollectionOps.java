package app.ui;

import stubs.host.Game.Obj;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the host game (not part of the mod): the calls on a host tag or registry collection (a list of entries), acting on the game model in stubs.host.Game.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    @SuppressWarnings("unchecked")
    static List<Object> entries(Object h) {
        if (h instanceof List) return (List<Object>) h;
        return (List<Object>) ((Obj) h).values.computeIfAbsent("entries", k -> new ArrayList<>());
    }

    public static Object getAt(Object acc, Object h, int index) {
        return entries(h).get(index);
    }

    public static int indexOf(Object acc, Object h, Object entry) {
        return entries(h).indexOf(entry);
    }

    public static Stream<Object> stream(Object acc, Object h) {
        return entries(h).stream();
    }

    public static Object getEntryFor(Object acc, Object h, Object value) {
        return entries(h).contains(value) ? value : null;
    }

    public static Object getNamed(Object acc, Object h, Object name) {
        for (Object o : entries(h)) if (o instanceof Obj && name.equals(((Obj) o).get("name", null))) return o;
        return null;
    }
}
