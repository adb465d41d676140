package app.ui;

import com.util.array.ArrayProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * The mod's own store of the inventory the user shares with the party (no packet carries the
 * slots): the stored slots by index (0-35 inventory, 36-39 worn), in memory.
 */
public class ProfileStorage {
    /**
     * Guarded by this object's lock; every method that touches it is synchronized.
     */
    private final Map<Integer, ArrayProcessor> slots = new HashMap<>();

    /** Replaces the whole profile. */
    public synchronized void saveSlots(int selected, Map<Integer, ArrayProcessor> slots) {
        // Clears first, so slots absent from the new map end up empty.
        this.slots.clear();
        this.slots.putAll(slots);
    }

    /** Changes some slots; a null value empties that slot. */
    public synchronized void putSlots(Map<Integer, ArrayProcessor> changes) {
        for (Map.Entry<Integer, ArrayProcessor> change : changes.entrySet()) {
            if (change.getValue() == null) {
                slots.remove(change.getKey());
            } else {
                slots.put(change.getKey(), change.getValue());
            }
        }
    }

    public synchronized Map<Integer, ArrayProcessor> getSlots() {
        // A copy, so callers can iterate it without holding the lock.
        return new HashMap<>(slots);
    }
}
