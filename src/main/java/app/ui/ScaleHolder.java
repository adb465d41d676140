package app.ui;

/**
 * Holder for scale wrapper
 */
public class ScaleHolder extends ObjectWrapper {
    
    public ScaleHolder(Object instance) {
        super(instance);
    }
    
    public void setScale(float scale) {
        // from API level 23 the stored value is 50 divided by the scale
        if (ApiLevel.current() >= ApiLevel.STANDARD_MIN) {
            ScaleOps.setInverse(PacketMarker.instance().scaleAccess, handle, 50.0f / scale);
        } else {
            ScaleOps.setScale(PacketMarker.instance().scaleAccess, handle, scale);
        }
    }
    
    /**
     * Reverses the inversion in setScale, e.g. scale 2 is stored as 25 and read back as 50 / 25 =
     * 2. A scale of 0 is stored as Infinity and read back as 0, because float division does not
     * throw.
     */
    public float getScale() {
        if (ApiLevel.current() >= ApiLevel.STANDARD_MIN) {
            return 50.0f / PacketMarker.instance().scaleAccess.getInverse(handle);
        }
        return ScaleOps.getScale(PacketMarker.instance().scaleAccess, handle);
    }
    
    public float getRatio() {
        return ScaleOps.getRatio(PacketMarker.instance().scaleAccess, handle);
    }
    
    /** The partial ticks of the frame being drawn. */
    public float getPartialTicks() {
        return ScaleOps.getValue(PacketMarker.instance().scaleAccess, handle);
    }
    
    
}
