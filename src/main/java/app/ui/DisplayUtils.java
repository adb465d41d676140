package app.ui;

import com.reflection.core.ClassRegistry;
import com.selvarel.util.ColorCipherUtil;

/**
 * What an entity's display info is worked out with: its colour, whether the player can reach it and
 * whether it is a player.
 */
public class DisplayUtils {
    /** How far the player reaches to hit (blocks). */
    private static final double REACH = 3.0;

    /**
     * Friends (by name) are green, others white; seen through walls ({@code translucent}) the colour
     * is half transparent.
     */
    public ColorCipherUtil createColorCipher(String key, String label, boolean translucent) {
        int rgb = Client.instance.getLockChecker().check(key) ? 0x55FF55 : 0xFFFFFF;
        return new ColorCipherUtil(rgb, translucent ? 128 : 255);
    }

    /** The player is within reach of the entity. */
    public boolean checkHandshake(AttributeHandle player, EntityFieldAccessor entity) {
        return !player.isNull() && player.distanceTo(entity) <= REACH;
    }

    /** The entity is a player. */
    public boolean checkEntry(EntityFieldAccessor entity) {
        return entity.isInstanceOf(ClassRegistry.LOCAL_PLAYER);
    }
}
