package app.ui;

/**
 * A host option value holder (an option object from API level 50).
 */
public class ValueStore extends ObjectWrapper {
    public ValueStore(Object handle) {
        super(handle);
    }

    public Object getValue() {
        return PacketMarker.instance().valueAccess.getValue(handle);
    }

    public void setValue(Object value) {
        PacketMarker.instance().valueAccess.setValue(handle, value);
    }
}
