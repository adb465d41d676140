/*
 * Wraps a handle and builds Cipher2 wrappers from it through the cipherAccess bridge, either with
 * defaults or with a CipherConfiguration.
 */
package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * Accessor for cipher wrapper
 */
public class CipherHolder extends ObjectWrapper {
    
    public CipherHolder(Object instance) {
        super(instance);
    }
    
    public Cipher2 createCipher() {
        return new Cipher2(PacketMarker.instance().cipherAccess.create(getHandle()));
    }
    
    /**
     * Passes the configuration's own handle rather than the wrapper, so config must be non-null.
     */
    public Cipher2 createCipherWithConfig(CipherConfiguration config) {
        return new Cipher2(PacketMarker.instance().cipherAccess.createWithConfig(getHandle(), config.getHandle()));
    }
    
    
}
