package app.ui;

/**
 * Distances from the player to blocks.
 */
public final class Distance {
    private Distance() {
    }

    /** From the player's position to the centre of the block at x, y, z. */
    public static double between(Scorer player, int x, int y, int z) {
        double dx = x + 0.5D - player.getX();
        double dy = y + 0.5D - player.getY();
        double dz = z + 0.5D - player.getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
