package app.ui;

import java.util.List;

/**
 * A world as the block-access bridge sees it: its entities by index, its tracked entry list and its
 * timer.
 */
public class BlockHolder extends ConnectionSettings {
    
    /**
     * Static, so one key is shared by all instances, and setKey changes it for all of them.
     */
    private static String key;
    
    public BlockHolder(Object instance) {
        super(instance);
    }

    /** The block at a position in this world. */
    public Block getBlock(double x, double y, double z) {
        return new Block(AppHolder.get().worldState.blockAt(handle, x, y, z));
    }
    
    /**
     * Narrows the inherited accessor to return a BoundingBox2.
     */
    @Override
    public BoundingBox2 getEntry(int index) {
        return new BoundingBox2(
                PacketMarker.instance().blockAccess.getEntry(handle, index));
    }
    
    public EntryListWrapper getTrackedValue() {
        return new EntryListWrapper(PacketMarker.instance().blockAccess.getTrackedValue(handle));
    }
    
    public void setEntry(int index, BoundingBox2 entry) {
        PacketMarker.instance().blockAccess.setEntry(handle, index, entry);
    }

    public TickCounter getEntityRef() {
        return new TickCounter(PacketMarker.instance().blockAccess.getEntityRef(handle));
    }
    
    /**
     * Returns the inherited list from ConnectionSettings.getEntities.
     */
    public List getList() {
        return super.getEntities();
    }

    public static String getKey() {
        return key;
    }

    public static void setKey(String key) {
        BlockHolder.key = key;
    }

    static {
        // At class initialization the field is still null, so this default is always applied
        // first; a later setKey replaces it.
        if (getKey() == null) {
            setKey("ClBqN");
        }
    }
}
