package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * Cache keys of block entities: the block position packed into one long (x and z 26 bits, y 12).
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    /**
     * Coordinates are floored, so -0.5 lands in cell -1, not 0.
     */
    public static long key(CipherConfiguration configuration) {
        long x = (long) Math.floor(configuration.getX());
        long y = (long) Math.floor(configuration.getY());
        long z = (long) Math.floor(configuration.getZ());
        // Bit layout: x in bits 38-63, z in bits 12-37, y in bits 0-11. Negative values keep their
        // two's-complement low bits. Example: x 1, y 64, z 2 gives (1 << 38) | (2 << 12) | 64.
        // Values outside 26 or 12 bits wrap and can collide.
        return (x & 0x3FFFFFFL) << 38 | (z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
    }
}
