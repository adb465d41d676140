package app.ui;

import java.util.List;

/**
 * A player's inventory as the profile reads it: the four worn stacks, the 36 inventory stacks and
 * the selected hotbar slot.
 */
public class InventoryState extends ObjectWrapper {
    public InventoryState(Object player) {
        super(player);
    }

    /** The worn stacks, four places (empty ones are null). */
    public Object[] getWornStacks() {
        List<Object> worn = AppHolder.get().itemState.armorStacks(handle);
        Object[] slots = new Object[4];
        for (int i = 0; i < slots.length && i < worn.size(); i++) {
            slots[i] = worn.get(i);
        }
        return slots;
    }

    /** The inventory's stacks (empty ones are null). */
    public Object[] getInventoryStacks() {
        return AppHolder.get().store.list(handle).toArray();
    }

    public int getSelectedIndex() {
        return PacketMarker.instance().entityAccess.currentIndex(handle);
    }
}
