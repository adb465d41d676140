/*
 * Converts between strings and name handles through nameAccess: fromName builds a handle from
 * text, and getName reads the text back.
 */
package app.ui;

/**
 * Accessor for name wrapper
 */
public class NameHolder extends ObjectWrapper {
    
    public NameHolder(Object instance) {
        super(instance);
    }
    
    public static NameHolder fromName(String name) {
        return new NameHolder(PacketMarker.instance().nameAccess.fromName(name));
    }
    
    public String getName() {
        return PacketMarker.instance().nameAccess.getName(handle);
    }
    
    
}
