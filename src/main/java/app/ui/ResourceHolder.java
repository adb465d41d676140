/*
 * Looks up an entity for the wrapped resource handle through resourceAccess, and can create a
 * CryptoHandle from it.
 */
package app.ui;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

/**
 * Accessor for resource handle wrapper
 */
public class ResourceHolder extends ObjectWrapper {
    
    public ResourceHolder(Object instance) {
        super(instance);
    }
    
    @Nullable
    public Entity2 findEntity() {
        Optional<Object> opt = findOptional();
        // An empty Optional becomes null and a present one becomes a new Entity2, which is why the
        // method is marked Nullable.
        return opt.isPresent() ? new Entity2(opt.get()) : null;
    }
    
    public Optional findOptional() {
        return PacketMarker.instance().resourceAccess.find(handle);
    }
    
    public CryptoHandle createCryptoHandle() {
        return new CryptoHandle(PacketMarker.instance().resourceAccess.createCryptoHandle(handle));
    }
    
    
}
