package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the read of a host text object's plain text, acting on the game model in stubs.host.Game.
 */
public final class TextLookup {
    private TextLookup() {
    }

    public static String getText(Object acc, Object h) {
        if (h instanceof Game.Entity) return ((Game.Entity) h).name;
        return String.valueOf(((Obj) h).get("text", ""));
    }
}
