package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host game client (not part of the mod): its resource cache, which the mod's
 * native cache hook ({@link CacheState}) invalidates.
 */
public final class GameClient {
    private static final GameClient INSTANCE = new GameClient();

    private final Cache cache = new Cache();

    public static GameClient getInstance() {
        return INSTANCE;
    }

    public Cache getCache() {
        return cache;
    }

    /** Loaded resources by name; invalidating drops them all. */
    public static final class Cache {
        public final Map<String, Object> entries = new HashMap<>();

        public void invalidate() {
            entries.clear();
        }
    }
}
