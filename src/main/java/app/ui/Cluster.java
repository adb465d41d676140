package app.ui;

/**
 * A host item (the kind an item stack holds).
 */
public class Cluster extends ObjectWrapper {
    public Cluster(Object handle) {
        super(handle);
    }

    /** The cluster of the given host item. */
    public static Cluster of(Object item) {
        // Same as the constructor; it does not check whether the item is empty.
        return new Cluster(item);
    }

    /** No item: nothing held, or an empty stack. */
    public boolean isInvalid() {
        return com.util.reflection.HostRecords.isEmpty(handle);
    }

    /** The item itself, for a cluster held as a stack. */
    public Cluster getItem() {
        // Always returns a new wrapper, even when this stack is empty; check isInvalid first if
        // that matters.
        return new Cluster(com.util.reflection.HostRecords.itemOf(handle));
    }

    /** The name the given stack of this item shows. */
    public String getName(Cluster stack) {
        // Both handles go to the host: this one as the item and the argument's as the stack.
        return com.util.reflection.HostRecords.displayName(handle, stack.handle);
    }
}
