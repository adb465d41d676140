/*
 * Asks pairAccess whether the wrapped handle accepts the int pair (a, b), passing the argument
 * order through unchanged.
 */
package app.ui;

/**
 * Accessor for pair checking wrapper
 */
public class PairChecker extends ObjectWrapper {
    
    public PairChecker(Object instance) {
        super(instance);
    }
    
    public boolean checkPair(int a, int b) {
        return PacketMarker.instance().pairAccess.checkPair(handle, a, b);
    }
    
    
}
