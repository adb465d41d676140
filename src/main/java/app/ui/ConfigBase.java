package app.ui;

/**
 * A wrapper around one host-game object (the handle); adds nothing to {@link ObjectWrapper}.
 */
public class ConfigBase extends ObjectWrapper {
    public ConfigBase(Object handle) {
        super(handle);
    }
}
