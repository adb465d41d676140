package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The mod's services, one object per class, registered at start and looked up by class.
 */
public class ServiceRegistry {
    private final Map<Class<?>, Object> services = new HashMap<>();
    /** The host's registries, looked up by identifier (the bridge's lookup accessor). */
    public final stubs.host.Access.Lookup registry = AppHolder.get().lookup;

    public <T> void register(Class<T> type, T service) {
        // Registering a second service for the same class replaces the first.
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        // Null when nothing is registered; only the exact class matches, not a supertype.
        return type.cast(services.get(type));
    }
}
