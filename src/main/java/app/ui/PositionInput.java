package app.ui;

import com.util.reflection.HostRecords;

/**
 * A host effect-registry entry, as newer hosts take it.
 */
public class PositionInput extends ObjectWrapper {
    public PositionInput(Object handle) {
        super(handle);
    }

    /**
     * Looks the id up on every call; nothing is cached here.
     */
    public static PositionInput byId(int id) {
        return new PositionInput(HostRecords.byId(id));
    }
}
