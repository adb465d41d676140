package app.ui;

import com.encryption.DataTransformer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds a key to a listener (a module): once activated, the binding is in force and the key looks the
 * listener up ({@link #lookup(Object)}).
 */
public class KeyHandler implements Handle {
    private static final Map<Object, InputListener> BINDINGS = new ConcurrentHashMap<>();

    private final InputListener listener;
    private final DataTransformer key;

    public KeyHandler(InputListener listener, DataTransformer key) {
        this.listener = listener;
        this.key = key;
    }

    /** Puts the binding in force; the session then knows the key as taken. */
    @Override
    public void activate() {
        BINDINGS.put(key.getKey(), listener);
        Client.instance.getSession().bind(key.getKey());
    }

    /** The listener bound to the key, or null. */
    public static InputListener lookup(Object key) {
        return BINDINGS.get(key);
    }
}
