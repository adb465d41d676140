package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the host's two fixed key objects the mod asks for, acting on the game model in stubs.host.Game.
 */
public final class KeyLookup {
    private KeyLookup() {
    }

    public static Object getAlpha(Object acc) {
        return Game.current().options.key("target").key;
    }

    public static Object getBeta(Object acc) {
        return Game.current().options.key("quaternary").key;
    }
}
