package app.ui;

import com.util.reflection.HostRecords;

/**
 * The host's effect registry.
 */
public final class RegistryAccess {
    private RegistryAccess() {
    }

    public static CollectionHolder holder() {
        // A new holder around the current registry on every call.
        return new CollectionHolder(HostRecords.registry());
    }
}
