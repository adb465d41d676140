/*
 * Exposes a wrapped collection handle through static CollectionOps helpers, each given the shared
 * collectionAccess bridge and this handle. Lookups return raw values, indexes, a stream, or
 * StateKey and NameHolder wrappers.
 */
package app.ui;

import java.util.stream.Stream;

/**
 * Accessor for collection wrapper
 */
public class CollectionHolder extends ObjectWrapper {
    
    public CollectionHolder(Object instance) {
        super(instance);
    }
    
    public Object getAt(int index) {
        return CollectionOps.getAt(PacketMarker.instance().collectionAccess, handle, index);
    }
    
    public int indexOf(Object entry) {
        return CollectionOps.indexOf(PacketMarker.instance().collectionAccess, 
                handle, entry);
    }
    
    public Stream stream() {
        return CollectionOps.stream(PacketMarker.instance().collectionAccess, 
                getHandle());
    }
    
    /**
     * Each call wraps the result in a fresh StateKey, so two calls give distinct wrapper objects.
     */
    public StateKey getEntryFor(Object entry) {
        return new StateKey(CollectionOps.getEntryFor(PacketMarker.instance().collectionAccess, 
                handle, entry));
    }
    
    public NameHolder getNamed(Object name) {
        return new NameHolder(CollectionOps.getNamed(PacketMarker.instance().collectionAccess, 
                handle, name));
    }
    
    
}
