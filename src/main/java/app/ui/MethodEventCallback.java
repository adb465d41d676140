package app.ui;

import com.core.events.EventCallback;
import com.game.events.EventListener;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public class MethodEventCallback implements EventCallback {
    private final MethodHandle handle;
    private final Class<? extends EventListener> eventType;
    private final InputListener owner;

    /**
     * The method must be accessible from this class's lookup. If not, an IllegalAccessException is
     * thrown, wrapped in a RuntimeException.
     */
    public MethodEventCallback(InputListener owner, Class<? extends EventListener> eventType, Method method) {
        this.owner = owner;
        this.eventType = eventType;
    
        try {
            this.handle = MethodHandles.lookup().unreflect(method);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T extends EventListener> void dispatch(T event) {
        try {
            // The owner is passed as receiver, so the method must be an instance method that takes
            // the event. Any Throwable is rethrown wrapped.
            this.handle.invoke(this.owner, event);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
