package app.ui;

import stubs.host.Access;

/**
 * Stand-in for the host's native registry lookup (not part of the mod): finds a registered value by
 * its key through the game's service registry.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static Object locate(Access.Services services, String key) {
        return services.locate(key);
    }
}
