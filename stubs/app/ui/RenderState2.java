package app.ui;

import stubs.host.Game;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host game's key state (not part of the mod): the key codes set down, and whether
 * the game takes keys for itself (a screen is open in front of the world).
 */
public final class RenderState2 {
    private final Set<Integer> down = new HashSet<>();

    public void setFlag(int code, boolean value) {
        if (value) {
            down.add(code);
        } else {
            down.remove(code);
        }
    }

    public boolean isSet(int code) {
        return down.contains(code);
    }

    public boolean isConsumed() {
        Game game = Game.current();
        return game != null && game.screen != null;
    }
}
