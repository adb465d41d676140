package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native calls that flush or clear the GUI item lighting state and reset the view, acting on the game model in stubs.host.Game.
 */
public final class PendingNatives {
    private PendingNatives() {
    }

    public static void flushPending(Object acc) {
        Game.current().state.set("lighting", "gui");
    }

    public static void clearPending(Object acc) {
        Game.current().state.set("lighting", "none");
    }

    public static void resetView(Object acc) {
        Game.current().state.set("lighting", "standard");
    }
}
