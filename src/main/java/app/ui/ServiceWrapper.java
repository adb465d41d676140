package app.ui;

/**
 * A wrapper around a value of one of the game's registries.
 */
public class ServiceWrapper extends ObjectWrapper {
    public ServiceWrapper(Object value) {
        super(value);
    }

    public Object getValue() {
        // The raw registry value, for code that needs the host object itself.
        return handle;
    }
}
