package app.ui;

/**
 * The handle-wrapper base under another name: see {@link ObjectWrapper}.
 */
public class EventContext extends ObjectWrapper {
    public EventContext(Object handle) {
        super(handle);
    }

    /** The player's inventory slot of the given index (a wrapper around nothing past the inventory). */
    public static EventContext forSlot(int index) {
        return new EventContext(SlotNatives.slot(DataStoreWrapper.getOwner(), index));
    }

    /** The slot exists and holds a stack. */
    public boolean isPresent() {
        return handle != null && SlotNatives.stack(handle) != null;
    }

    public int getIndex() {
        return SlotNatives.index(handle);
    }
}
