package com.core.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.EventHandler2;
import app.ui.EventSubscriber;
import app.ui.FallbackEventCallback;
import app.ui.InputListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A handler method is bound through the generated invoker, and through the method-handle fallback where that fails. */
class EventCallbackTest {
    static class TickListener implements InputListener {
        final List<String> seen = new ArrayList<>();

        @EventHandler2
        public void onTick(EventDispatcher tick) {
            seen.add("public " + tick.phase + " " + tick.side);
        }

        @EventHandler2
        private void onTickPrivately(EventDispatcher tick) {
            seen.add("private " + tick.phase);
        }
    }

    @Test
    void generatedInvokerAndFallback() throws Exception {
        TickListener listener = new TickListener();
        EventCallback generated = EventCallback.create(listener, EventDispatcher.class,
                TickListener.class.getDeclaredMethod("onTick", EventDispatcher.class));
        assertInstanceOf(EventSubscriber.class, generated);
        generated.dispatch(new EventDispatcher(1, true));

        // The generated class cannot call a private method: the binding falls back to a method handle.
        java.lang.reflect.Method hidden = TickListener.class.getDeclaredMethod("onTickPrivately", EventDispatcher.class);
        hidden.setAccessible(true);
        EventCallback fallback = EventCallback.create(listener, EventDispatcher.class, hidden);
        assertInstanceOf(FallbackEventCallback.class, fallback);
        fallback.dispatch(new EventDispatcher(2, false));
        assertEquals(List.of("public 1 true", "private 2"), listener.seen);

        // The bus binds both kinds when the listener is registered.
        listener.seen.clear();
        app.ui.EventDispatcher.getInstance().register(listener);
        try {
            new EventDispatcher(0, true).fire();
        } finally {
            app.ui.EventDispatcher.getInstance().unregister(listener);
        }
        new EventDispatcher(3, true).fire();
        assertEquals(List.of("private 0", "public 0 true"), listener.seen.stream().sorted().toList());

        // Switching a listener on and off again reuses its invoker class: no class per register.
        java.lang.management.ClassLoadingMXBean classes = java.lang.management.ManagementFactory.getClassLoadingMXBean();
        long loaded = classes.getTotalLoadedClassCount();
        for (int i = 0; i < 200; i++) {
            app.ui.EventDispatcher.getInstance().register(listener);
            app.ui.EventDispatcher.getInstance().unregister(listener);
        }
        assertTrue(classes.getTotalLoadedClassCount() - loaded < 100);
    }
}
