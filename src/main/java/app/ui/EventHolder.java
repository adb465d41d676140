/*
 * Looks up an EventHandler for an event type on the wrapped dispatcher handle through eventAccess.
 */
package app.ui;

import com.app.event.EventHandler;

/**
 * Holder for event dispatcher wrapper
 */
public class EventHolder extends ObjectWrapper {
    
    public EventHolder(Object instance) {
        super(instance);
    }
    
    /**
     * eventClass is unwrapped to its handle before the lookup, so it must be non-null.
     */
    public EventHandler getEventHandler(GridPosition eventClass) {
        return new EventHandler(PacketMarker.instance().eventAccess.getEventHandler(
                handle, eventClass.getHandle()));
    }
    
    
}
