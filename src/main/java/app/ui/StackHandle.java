package app.ui;

/**
 * A host stack entry (an item slot of a container).
 */
public class StackHandle extends ObjectWrapper {
    private final int slot;

    public StackHandle(Object handle) {
        // -1 marks an entry that was not listed from a window.
        this(handle, -1);
    }

    /** An entry listed from a window at that slot number. */
    public StackHandle(Object handle, int slot) {
        super(handle);
        this.slot = slot;
    }

    /** There is a stack in the slot. */
    public boolean isValid() {
        // Only tests the handle for null. The stack's count is not looked at.
        return handle != null;
    }

    /** The entry's slot number in the window it was listed from (-1 when not listed from one). */
    public int getSlot() {
        return slot;
    }

    /** The stack's item. */
    public Item getItem() {
        // Never returns null. An empty slot gives an Item wrapped around null.
        return new Item(handle == null ? null : AppHolder.get().itemState.item(handle));
    }

    /** The item of a stack; a wrapper around null for an empty one. */
    public static class Item extends Element {
        Item(Object handle) {
            super(handle);
        }

        /** The item as its kind, tested against a host item class. */
        public Item getKind() {
            // Returns this same object, with no conversion.
            return this;
        }
    }
}
