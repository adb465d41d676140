package app.ui;

import java.util.Objects;

/**
 * Base of the bridge wrappers: holds one raw host-game object (the handle) and hands it back under
 * the names its subclasses use. Two wrappers are equal when they hold the same handle.
 */
public class ObjectWrapper {
    protected Object handle;

    public ObjectWrapper(Object handle) {
        this.handle = handle;
    }

    public Object unwrap() {
        return handle;
    }

    public Object getHandle() {
        return handle;
    }

    /** An unmatched lookup gives a wrapper around null. */
    public boolean isEmpty() {
        return handle == null;
    }

    /** Whether the handle is an instance of the host class a ClassRegistry entry names. */
    public boolean isInstanceOf(Class<?> type) {
        return type != null && type.isInstance(handle);
    }

    public boolean has(Class<?> type) {
        return isInstanceOf(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectWrapper && Objects.equals(handle, ((ObjectWrapper) o).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
