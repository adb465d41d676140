package app.ui;

/**
 * A host key (input key) object of a key binding.
 */
public class CountHandle extends ObjectWrapper {
    public CountHandle(Object handle) {
        super(handle);
    }

    /** The key code of this key. */
    public int getKeyCode() {
        // Read from the host on every call, so a rebind shows up without caching.
        return AppHolder.get().setting.getCode(handle);
    }
}
