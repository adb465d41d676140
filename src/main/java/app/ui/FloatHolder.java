/*
 * Gets and sets two float components of a wrapped handle through floatAccess, and wraps two
 * related references as BoundingBox objects.
 */
package app.ui;

/**
 * Holder for float values with get/set operations
 */
public class FloatHolder extends ObjectWrapper {
    
    public FloatHolder(Object instance) {
        super(instance);
    }
    
    /**
     * Returns a new BoundingBox around whatever floatAccess.getFirstRef yields; getSecondRef works
     * the same way for the second reference.
     */
    public BoundingBox getFirstRef() {
        return new BoundingBox(PacketMarker.instance().floatAccess.getFirstRef(handle));
    }
    
    public BoundingBox getSecondRef() {
        return new BoundingBox(PacketMarker.instance().floatAccess.getSecondRef(handle));
    }

    public float getFirst() {
        return PacketMarker.instance().floatAccess.getFirst(handle);
    }
    
    public float getSecond() {
        return PacketMarker.instance().floatAccess.getSecond(handle);
    }
    
    /**
     * Writes straight through the bridge; nothing is cached here, so a following getFirst reads
     * the bridge again.
     */
    public void setFirst(float value) {
        PacketMarker.instance().floatAccess.setFirst(handle, value);
    }
    
    public void setSecond(float value) {
        PacketMarker.instance().floatAccess.setSecond(handle, value);
    }
}
