package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values bound to the current session (block-finder targets, pending names, ...).
 */
public class Session {
    /**
     * A concurrent set, so bind, unbind and lookup may run on different threads.
     */
    private final Set<Object> bound = ConcurrentHashMap.newKeySet();

    public void bind(Object value) {
        bound.add(value);
    }

    public void unbind(Object value) {
        bound.remove(value);
    }

    /** The bound value equal to the key, or null. */
    public Object lookup(Object key) {
        // Null is checked first because the concurrent set throws on a null lookup; the caller's
        // own key is returned, not the stored element.
        return key != null && bound.contains(key) ? key : null;
    }
}
