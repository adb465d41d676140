package app.ui;

/**
 * A host stack entry (an item slot of a container).
 */
public class StackHandle extends ObjectWrapper {
    public StackHandle(Object handle) {
        super(handle);
    }

    /** There is a stack in the slot. */
    public boolean isValid() {
        return handle != null;
    }

    public int getCount() {
        return AppHolder.get().itemState.count(handle);
    }

    /** The stack's item. */
    public Item getItem() {
        return new Item(handle == null ? null : AppHolder.get().itemState.item(handle));
    }

    /** The item of a stack; a wrapper around null for an empty one. */
    public static class Item extends Element {
        Item(Object handle) {
            super(handle);
        }

        public boolean isPresent() {
            return handle != null;
        }

        /** The item as its kind, tested against a host item class. */
        public Item getKind() {
            return this;
        }

        public boolean isOf(Class<?> type) {
            return isInstanceOf(type);
        }
    }
}
