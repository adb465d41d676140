package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the calls on a host item list (the player's inventory or a new list), acting on the game model in stubs.host.Game.
 */
public final class ListBridge {
    private ListBridge() {
    }

    @SuppressWarnings("unchecked")
    public static List<Object> getItems(Object acc, Object h) {
        if (h instanceof Game.Player) return new ArrayList<>(java.util.Arrays.asList(((Game.Player) h).inventory));
        return (List<Object>) ((Obj) h).values.computeIfAbsent("items", k -> new ArrayList<>());
    }

    public static Object create(Object acc) {
        return new Obj();
    }
}
