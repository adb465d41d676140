package app.ui;

import com.encryption.DataTransformer;
import com.ui.rendering.UIComponentRenderer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds a key to a listener (a module): once activated, the binding is the one in force for the key. It is
 * a key bind of {@link InputDispatcher}: the key pressed while no window of the GUI is open toggles the
 * module bound to it.
 */
public class KeyHandler extends SelectionState implements Handle {
    private static final Map<Object, KeyHandler> BINDINGS = new ConcurrentHashMap<>();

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
        for (Map.Entry<Object, KeyHandler> old : BINDINGS.entrySet()) {
            if (old.getValue().listener == listener && BINDINGS.remove(old.getKey(), old.getValue())) {
                Client.instance.getSession().unbind(old.getKey());
            }
        }
        BINDINGS.put(key.getKey(), this);
        Client.instance.getSession().bind(key.getKey());
        InputDispatcher.addListener(this);
    }

    /** Whether this binding is still the one in force for its key (a later bind of the listener or of the key ends it). */
    @Override
    public boolean isValid() {
        return BINDINGS.get(key.getKey()) == this;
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
