/*
 * Mirrors a 40-position layout in which the 36 entries use keys 0 to 35 and the four slots use
 * keys 36 to 39. applyConfiguration compares a configuration's state with both cached arrays,
 * updates them, and returns only the keys that changed, where a null value means the position was
 * cleared. persist and restoreSlots turn CacheSlots into ArrayProcessors for the CacheManager
 * storage. reset clears both arrays and the loaded flag.
 */
package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.util.array.ArrayProcessor;
import com.util.array.CacheSlot;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class ProfileManager {
    private final CacheSlot[] slots = new CacheSlot[4];
    private final CacheSlot[] entries = new CacheSlot[36];
    /**
     * Set from the configuration's selected index in applyConfiguration and passed to saveSlots;
     * separate from selectedIndex, which reset sets back to zero.
     */
    private int activeIndex;
    private int selectedIndex;
    private boolean loaded;
    private static boolean initialized;

    static {
        if (!isInitialized()) setInitialized(true);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setInitialized(boolean initialized) {
        ProfileManager.initialized = initialized;
    }

    public CacheSlot[] getEntries() {
        return entries;
    }

    /**
     * Null slot values stay as null values in the new map, so cleared positions still reach
     * putSlots.
     */
    public void restoreSlots(final Map<Integer, CacheSlot> map) {
        final Map<Integer, ArrayProcessor> newMap = new HashMap<>();

        for (final Map.Entry<Integer, CacheSlot> kv : map.entrySet()) {
            newMap.put(
                    kv.getKey(),
                    kv.getValue() != null ? kv.getValue().toProcessor() : null
            );
        }

        CacheManager.getInstance().getStorage().putSlots(newMap);
    }

    public static boolean isUninitialized() {
        return !isInitialized();
    }

    public void persist() {
        final Map<Integer, ArrayProcessor> map = new HashMap<>();

        // the four slots are stored after the 36 entries
        for (int i = 0; i < this.slots.length; ++i) {
            CacheSlot slot = this.slots[i];
            if (slot != null) {
                // The offset places the slots after the entries, so slot 2 is stored under key 38.
                map.put(36 + i, slot.toProcessor());
            }
        }

        // Null entries are left out of the saved map, unlike in restoreSlots.
        for (int i = 0; i < this.entries.length; ++i) {
            CacheSlot slot = this.entries[i];
            if (slot != null) {
                map.put(i, slot.toProcessor());
            }
        }

        CacheManager.getInstance().getStorage().saveSlots(this.activeIndex, map);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The returned map holds only the positions whose contents changed, so it can be passed
     * straight to restoreSlots.
     */
    public Map<Integer, @Nullable CacheSlot> applyConfiguration(final CipherConfiguration configuration, final boolean updateEntries)
    {
        if (!isLoaded()) this.loaded = true;

        final Map<Integer, CacheSlot> scheduled = new HashMap<>();
        final Object[] wornStacks = configuration.getState().getWornStacks();

        // wornStacks must have at most four elements, because index i goes straight into slots.
        for (int i = 0; i < wornStacks.length; ++i) {
            final CacheSlot prev = this.slots[i];
            final CacheSlot next = SlotFactory.create(new Element(wornStacks[i]));

            // A change is skipped only when both values are null or when the two are equal; a
            // filled previous value with a null next value is recorded as a clear.
            if (prev == null && next == null || next != null && next.equals(prev)) {
                continue;
            }

            this.slots[i] = next;
            scheduled.put(36 + i, next);
        }

        // empty is true when the share-inventory setting is off.
        final boolean empty = !ClientContext.INSTANCE.getSettings().getShareInventory().getCurrent();
        final int selectedIdx = configuration.getState().getSelectedIndex();

        this.activeIndex = selectedIdx;

        // This branch runs when updateEntries is false or sharing is off, and in it only the
        // selected entry is compared.
        if (!updateEntries || empty) {
            if (empty) {
                // only the selected entry is kept
                for (int i = 0; i < this.entries.length; ++i) {
                    // For example, with selectedIdx 3 and entries 0 and 3 filled, entry 0 is
                    // cleared and scheduled as null, while entry 3 is compared below.
                    if (i == selectedIdx) continue;
                    if (this.entries[i] == null) continue;
                    this.entries[i] = null;
                    scheduled.put(i, null);
                }
            }

            // selectedIdx must be within 0 to 35 to index entries.
            final CacheSlot prev = this.entries[selectedIdx];
            final CacheSlot next = SlotFactory.create(configuration.getSelectedData());

            if (prev == null && next == null || next != null && next.equals(prev)) {
                return scheduled;
            }

            scheduled.put(selectedIdx, next);
            this.entries[selectedIdx] = next;
            return scheduled;
        }

        // The full path compares every inventory stack with the entry at the same index.
        final Object[] inventoryStacks = configuration.getState().getInventoryStacks();

        for (int i = 0; i < inventoryStacks.length; ++i) {
            final CacheSlot prev = this.entries[i];
            final CacheSlot next = SlotFactory.create(new Element(inventoryStacks[i]));

            if (prev == null && next == null || next != null && next.equals(prev)) {
                continue;
            }

            scheduled.put(i, next);
            this.entries[i] = next;
        }

        return scheduled;
    }

    public CacheSlot[] getSlots() {
        return this.slots;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public void reset()
    {
        this.loaded = false;
        this.selectedIndex = 0;

        Arrays.fill(this.slots, null);
        Arrays.fill(this.entries, null);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

}
