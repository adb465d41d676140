package app.ui;

/**
 * A host item stack.
 */
public class Element extends ObjectWrapper {
    public Element(Object handle) {
        super(handle);
    }

    /** The stack has attribute modifiers. */
    public boolean hasTags() {
        return AppHolder.get().itemState.modifiers(handle) != null;
    }

    /** The stack's attribute modifiers. */
    public CollectionWrapper getTags() {
        return new CollectionWrapper(AppHolder.get().itemState.modifiers(handle));
    }

    /** The stack's item. */
    public ObjectWrapper getItem() {
        return new ObjectWrapper(AppHolder.get().itemState.item(handle));
    }

    public boolean isValid() {
        return handle != null;
    }

    /** The item's data record (food: hunger and saturation), read by {@link ValueWrapper}. */
    public Object getData() {
        return com.util.reflection.HostRecords.data(handle);
    }

    /** The item whose effect data {@link BlockEntityHandle} reads. */
    public Object getRegion() {
        return handle;
    }

    /** The stack in the given slot. */
    public static Element from(EventContext slot) {
        return new Element(slot.isPresent() ? SlotNatives.stack(slot.unwrap()) : null);
    }

    /** The player's slot the stack sits in. */
    public EventContext getSlot() {
        return new EventContext(SlotNatives.slotOf(DataStoreWrapper.getOwner(), handle));
    }
}
