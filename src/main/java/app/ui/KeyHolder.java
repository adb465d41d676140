/*
 * Wraps key handles; the two static factories fetch predefined keys through KeyLookup over
 * keyAccess.
 */
package app.ui;

/**
 * Key wrapper
 */
public class KeyHolder extends ObjectWrapper {

    public KeyHolder(Object instance) {
        super(instance);
    }
    
    /**
     * Builds a new holder on each call.
     */
    public static KeyHolder fromKeyAlpha() {
        return new KeyHolder(KeyLookup.getAlpha(PacketMarker.instance().keyAccess));
    }

    public static KeyHolder fromKeyBeta() {
        return new KeyHolder(KeyLookup.getBeta(PacketMarker.instance().keyAccess));
    }
}
