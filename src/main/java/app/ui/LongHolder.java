/*
 * Reads a long timestamp from the wrapped handle through longAccess, queried on each call.
 */
package app.ui;

/**
 * Accessor for long wrapper
 */
public class LongHolder extends ObjectWrapper {
    
    public LongHolder(Object instance) {
        super(instance);
    }
    
    public long getTimestamp() {
        return PacketMarker.instance().longAccess.getTimestamp(handle);
    }
    
    
}
