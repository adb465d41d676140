/*
 * Reads one boolean from the wrapped handle through flagAccess, querying the bridge anew on each
 * call.
 */
package app.ui;

/**
 * Accessor for flag wrapper
 */
public class FlagHolder extends ObjectWrapper {
    
    public FlagHolder(Object instance) {
        super(instance);
    }
    
    public boolean isSet() {
        return PacketMarker.instance().flagAccess.isSet(handle);
    }
    
    
}
