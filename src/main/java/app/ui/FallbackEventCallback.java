package app.ui;

import com.game.events.EventListener;

import java.lang.reflect.Method;

/**
 * {@link MethodEventCallback} under the name {@code EventCallback.create} falls back to.
 */
public class FallbackEventCallback extends MethodEventCallback {
    public FallbackEventCallback(InputListener owner, Class<? extends EventListener> eventType, Method method) {
        super(owner, eventType, method);
    }
}
