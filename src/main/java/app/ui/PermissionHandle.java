package app.ui;

import com.util.reflection.HostRecords;

/**
 * A host effect-registry entry, as older hosts take it.
 */
public class PermissionHandle extends ObjectWrapper {
    public PermissionHandle(Object handle) {
        super(handle);
    }

    /**
     * Looks the id up on every call; nothing is cached here.
     */
    public static PermissionHandle byId(int id) {
        return new PermissionHandle(HostRecords.byId(id));
    }
}
