package app.ui;

import com.game.events.EventListener;

import java.lang.reflect.Method;

/**
 * {@link MethodEventCallback} under the name {@code EventCallback.create} falls back to.
 */
public class FallbackEventCallback extends MethodEventCallback {
    public FallbackEventCallback(InputListener owner, Class<? extends EventListener> listenerType, Method method) {
        super(owner, listenerType, method);
    }
}
