/*
 * Reads a flag, an int and a float from the wrapped handle through metricAccess; ValueFactory's
 * static slot methods hand out these holders.
 */
package app.ui;

/**
 * Holder for metric value
 */
public class MetricHolder extends ObjectWrapper {
    
    public MetricHolder(Object instance) {
        super(instance);
    }
    
    public boolean isFlagSet() {
        return PacketMarker.instance().metricAccess.isFlagSet(getHandle());
    }
    
    /**
     * Each getter queries the bridge at call time rather than caching.
     */
    public int getIntValue() {
        return PacketMarker.instance().metricAccess.getIntValue(getHandle());
    }
    
    public float getFloatValue() {
        return PacketMarker.instance().metricAccess.getFloatValue(getHandle());
    }
    
    
}
