package app.ui;

/**
 * A living entity's attribute set.
 */
public class AttributeSetHolder extends ObjectWrapper {
    public AttributeSetHolder(Object handle) {
        // Passes the handle on unchanged; all access goes through ObjectWrapper.
        super(handle);
    }
}
