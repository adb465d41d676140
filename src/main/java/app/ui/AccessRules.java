package app.ui;

import com.selvarel.util.DecryptionManager;

/**
 * Whether the player may put a block at a position: the world is loaded and the player does not
 * stand in the block (neither its feet nor its head).
 */
public final class AccessRules {
    private AccessRules() {
    }

    public static boolean permits(ConnectionSettings world, AttributeHandle player, DecryptionManager position) {
        if (world.isNull() || player.isNull()) {
            return false;
        }
        // Floor rather than a cast: a cast truncates toward zero, so -0.5 would give block 0
        // instead of -1.
        int x = (int) Math.floor(player.getX());
        int y = (int) Math.floor(player.getY());
        int z = (int) Math.floor(player.getZ());
        // The player fills two blocks: the one at its feet (y) and the one above it (y + 1).
        boolean inPlayer = position.getX() == x && position.getZ() == z
                && (position.getY() == y || position.getY() == y + 1);
        return !inPlayer;
    }
}
