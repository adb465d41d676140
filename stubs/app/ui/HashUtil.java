package app.ui;

import stubs.host.Game;

/** Stand-in for the host game's item registry (not part of the mod): the item of a numeric id. */
public final class HashUtil {
    private HashUtil() {
    }

    public static Object byId(int id) {
        for (Game.Item item : Game.current().registry.items.values()) {
            if (item.numericId == id) {
                return item;
            }
        }
        return null;
    }
}
