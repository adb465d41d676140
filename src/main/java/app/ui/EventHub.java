package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers a GUI action fires ({@link EventBinder}).
 */
public class EventHub {
    private final List<Runnable> handlers = new ArrayList<>();

    public EventHub add(Runnable handler) {
        handlers.add(handler);
        return this;
    }

    static void fire(EventHub hub) {
        for (Runnable handler : hub.handlers) {
            handler.run();
        }
    }
}
