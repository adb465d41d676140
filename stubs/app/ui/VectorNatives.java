package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native call that creates a block position, acting on the game model in stubs.host.Game.
 */
public final class VectorNatives {
    private VectorNatives() {
    }

    public static Object create(Object acc, int x, int y, int z) {
        return new Game.BlockPos(x, y, z);
    }
}
