package app.ui;

/** The host client's attribute object. */
public class AttributeWrapper extends ObjectWrapper {
    public AttributeWrapper(Object handle) {
        // Passes the handle on unchanged; all access goes through ObjectWrapper.
        super(handle);
    }
}
