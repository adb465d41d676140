/*
 * Reads a raw value from the wrapped handle through valueAccess; unlike most holders here, it
 * extends BaseWrapper.
 */
package app.ui;

/**
 * Accessor for value wrapper
 */
public class ValueHolder extends BaseWrapper {
    
    public ValueHolder(Object instance) {
        super(instance);
    }
    
    public Object getValue() {
        return PacketMarker.instance().valueAccess.getValue(handle);
    }
    
    
}
