package com.core.events;

import app.ui.EventSubscriber;
import app.ui.FallbackEventCallback;
import app.ui.InputListener;

import com.game.events.EventListener;

import java.lang.reflect.Method;

public interface EventCallback {
	<T extends EventListener> void dispatch(T event);

	public static EventCallback create(InputListener listener,
		Class<? extends EventListener> listenerType, Method handler) {
		// Any Throwable, errors included, falls back to FallbackEventCallback with the same
		// arguments.
		try {
			return new EventSubscriber(listener, listenerType, handler);
		} catch (Throwable scb) {
			return new FallbackEventCallback(listener, listenerType,
				handler);
		}
	}
}
