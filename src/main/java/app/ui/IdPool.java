package app.ui;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of the packets the mod filters out ({@link com.app.event.EventListener}), and the
 * settings registered with the state they should hold.
 */
public final class IdPool {
    private static final Set<Integer> ids = ConcurrentHashMap.newKeySet();
    private static final Map<Object, Boolean> states = new ConcurrentHashMap<>();

    private IdPool() {
    }

    public static void add(int id) {
        ids.add(id);
    }

    public static boolean contains(int id) {
        return ids.contains(id);
    }

    public static void register(Object setting, boolean state) {
        states.put(setting, state);
    }

    public static boolean isRegistered(Object setting) {
        return states.containsKey(setting);
    }

    public static boolean getState(Object setting) {
        return states.getOrDefault(setting, false);
    }
}
