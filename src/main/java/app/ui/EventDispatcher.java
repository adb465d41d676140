package app.ui;

import com.app.util.StringResourceManager;
import com.core.events.EventCallback;
import com.game.events.EventListener;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mod's event bus. {@link #register} binds every {@link EventHandler2} / {@link Subscribe}
 * method of a listener object (one event parameter) through {@link EventCallback#create};
 * {@link #dispatch} hands an event to the handlers of its type, highest priority first.
 */
public class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    /** Every bound handler, highest priority first; replaced as a whole, so a dispatch reads one snapshot. */
    private volatile List<Handler> handlers = List.of();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(InputListener listener) {
        List<Handler> added = new ArrayList<>();
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                EventPriority priority = priorityOf(method);
                if (priority == null || method.getParameterCount() != 1 || Modifier.isStatic(method.getModifiers())
                        || !EventListener.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    continue;
                }
                // Lets the method-handle fallback reach handlers the generated invoker cannot call.
                method.setAccessible(true);
                @SuppressWarnings("unchecked")
                Class<? extends EventListener> type = (Class<? extends EventListener>) method.getParameterTypes()[0];
                added.add(new Handler(listener, type, priority, EventCallback.create(listener, type, method)));
                StringResourceManager counter = counterOf(type);
                if (counter != null) {
                    counter.acquire();
                }
            }
        }
        synchronized (this) {
            List<Handler> all = new ArrayList<>(handlers);
            all.addAll(added);
            all.sort(Comparator.comparing((Handler h) -> h.priority).reversed());
            handlers = List.copyOf(all);
        }
    }

    public void unregister(InputListener listener) {
        synchronized (this) {
            List<Handler> kept = new ArrayList<>();
            for (Handler handler : handlers) {
                if (handler.owner != listener) {
                    kept.add(handler);
                    continue;
                }
                StringResourceManager counter = counterOf(handler.type);
                if (counter != null) {
                    counter.release();
                }
            }
            handlers = List.copyOf(kept);
        }
    }

    public <T extends EventListener> T dispatch(T event) {
        for (Handler handler : handlers) {
            if (handler.type.isInstance(event)) {
                handler.callback.dispatch(event);
            }
        }
        return event;
    }

    private static EventPriority priorityOf(Method method) {
        EventHandler2 handler = method.getAnnotation(EventHandler2.class);
        if (handler != null) {
            return handler.priority();
        }
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        return subscribe != null ? subscribe.priority() : null;
    }

    /**
     * The event type's static listener counter ({@code getEventListeners()}), if it has one.
     */
    private static StringResourceManager counterOf(Class<?> type) {
        try {
            Method method = type.getMethod("getEventListeners");
            return (StringResourceManager) method.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static final class Handler {
        final InputListener owner;
        final Class<? extends EventListener> type;
        final EventPriority priority;
        final EventCallback callback;

        Handler(InputListener owner, Class<? extends EventListener> type, EventPriority priority, EventCallback callback) {
            this.owner = owner;
            this.type = type;
            this.priority = priority;
            this.callback = callback;
        }
    }
}
