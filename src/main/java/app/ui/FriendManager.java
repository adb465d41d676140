package app.ui;

import com.system.config.SystemConfiguration;

/**
 * Tells whether a player in the world is one of the social client's enabled friends, by name.
 */
public class FriendManager {
    private final CacheManager network;

    public FriendManager(CacheManager network) {
        this.network = network;
    }

    public boolean isFriend(BoundingBox2 entity) {
        String name = AppHolder.get().entityState.name(entity.unwrap());
        for (SystemConfiguration config : network.getConfigs().values()) {
            if (config.isEnabled() && config.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
