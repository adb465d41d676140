/*
 * Reads text from the wrapped handle through TextLookup over textAccess on each call.
 */
package app.ui;

/**
 * Holder for text wrapper
 */
public class TextHolder extends ObjectWrapper {
    
    public TextHolder(Object instance) {
        super(instance);
    }
    
    public String getText() {
        return TextLookup.getText(PacketMarker.instance().textAccess, handle);
    }
    
    
}
