package app.ui;

import com.encryption.DataTransformer;
import com.ui.rendering.UIComponentRenderer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds a key to a listener (a module): once activated, the binding is in force and the key looks the
 * listener up ({@link #lookup(Object)}). It is a key bind of {@link InputDispatcher}: the key pressed
 * while no window of the GUI is open toggles the module bound to it.
 */
public class KeyHandler extends SelectionState implements Handle {
    private static final Map<Object, InputListener> BINDINGS = new ConcurrentHashMap<>();

    private final InputListener listener;
    private final DataTransformer key;

    public KeyHandler(InputListener listener, DataTransformer key) {
        this.listener = listener;
        this.key = key;
        setValues(List.of((Integer) key.getKey()));
    }

    /** Puts the binding in force as the listener's only one; the session then knows the key as taken, the old one as free. */
    @Override
    public void activate() {
        for (Object old : BINDINGS.keySet()) {
            if (BINDINGS.remove(old, listener)) {
                Client.instance.getSession().unbind(old);
            }
        }
        BINDINGS.put(key.getKey(), listener);
        Client.instance.getSession().bind(key.getKey());
        InputDispatcher.addListener(this);
    }

    /** The listener bound to the key, or null. */
    public static InputListener lookup(Object key) {
        return BINDINGS.get(key);
    }

    /** Whether the key is still bound to this listener (a later bind of the listener or of the key ends it). */
    @Override
    public boolean isValid() {
        return lookup(key.getKey()) == listener;
    }

    /** The key was pressed: with no window of the GUI open, the module still bound to it is switched on or off. */
    @Override
    public void refresh() {
        ModuleManager modules = Client.instance.getModules();
        if (isValid() && !UIComponentRenderer.isOpen()) {
            modules.setEnabled(listener, !modules.isEnabled(listener));
        }
    }

    @Override
    public String getLabel() {
        return toText();
    }
}
