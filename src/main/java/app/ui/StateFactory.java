/*
 * Wraps node handles; both static factories fetch a predefined node through NodeLookup over
 * stateAccess and return a new holder on each call.
 */
package app.ui;

/**
 * Node wrapper
 */
public class StateFactory extends ObjectWrapper {
    
    public StateFactory(Object instance) {
        super(instance);
    }
    
    public static StateFactory fromNodeL() {
        return new StateFactory(NodeLookup.getNodeL(PacketMarker.instance().stateAccess));
    }
    
    public static StateFactory fromNodeQ() {
        return new StateFactory(NodeLookup.getNodeQ(PacketMarker.instance().stateAccess));
    }
    
    
}
