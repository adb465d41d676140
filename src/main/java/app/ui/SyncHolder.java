/*
 * Gets the DataSynchronizer for the wrapped handle from syncAccess, wrapping the result afresh on
 * every call.
 */
package app.ui;

import com.data.sync.DataSynchronizer;

/**
 * Sync wrapper
 */
public class SyncHolder extends ObjectWrapper {
    
    public SyncHolder(Object instance) {
        super(instance);
    }
    
    public DataSynchronizer getSynchronizer() {
        return new DataSynchronizer(PacketMarker.instance().syncAccess.getSynchronizer(handle));
    }
    
    
}
