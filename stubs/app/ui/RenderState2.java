package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game's key state (not part of the mod): whether the game takes keys for
 * itself (a screen is open in front of the world). Key codes set down are not kept.
 */
public final class RenderState2 {
    public void setFlag(int code, boolean value) {
    }

    public boolean isConsumed() {
        Game game = Game.current();
        return game != null && game.screen != null;
    }
}
