/*
 * Binds one listener object to one method. The constructor generates an invoker class for the
 * method and instantiates it as a TransactionInterface. dispatch then hands each event, together
 * with the stored subscription, to that invoker.
 */
package app.ui;

import com.core.events.EventCallback;
import com.game.events.EventListener;
import com.reflect.util.ReflectionProxy;
import com.transaction.core.TransactionInterface;

import java.lang.reflect.Method;

public class EventSubscriber implements EventCallback {
    private final Class<? extends EventListener> eventType;
    private final InputListener subscription;
    private final TransactionInterface transaction;

    public EventSubscriber(InputListener subscription, Class<? extends EventListener> eventType, Method method) throws InstantiationException, IllegalAccessException {
        this.subscription = subscription;
        this.eventType = eventType;
        Class c = ReflectionProxy.createInvokerClass(method.getDeclaringClass(), method);
        // This check runs only when the JVM has assertions enabled.
        assert c != null;
        this.transaction = (TransactionInterface)c.newInstance();
    }
    @Override
    public <T extends EventListener> void dispatch(T event) {
        transaction.process(subscription, event);
    }
}
