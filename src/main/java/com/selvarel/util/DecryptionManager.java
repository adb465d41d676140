package com.selvarel.util;

import app.ui.KeySource;

/**
 * A block position in the world (x, y, z).
 */
public class DecryptionManager {
    private final int x;
    private final int y;
    private final int z;

    public DecryptionManager(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    /** The neighbouring position on the given side. */
    public DecryptionManager withKeySource(KeySource side) {
        // Returns a new position, so a DecryptionManager never changes after construction.
        return new DecryptionManager(x + side.getOffsetX(), y + side.getOffsetY(), z + side.getOffsetZ());
    }
}
