/*
 * Callback that dispatches an event to a handler method, with a factory that picks one of two
 * implementations.
 */
package com.core.events;

import app.ui.EventSubscriber;
import app.ui.FallbackEventCallback;
import app.ui.InputListener;

import com.game.events.EventListener;

import java.lang.reflect.Method;

public interface EventCallback {
	<T extends EventListener> void dispatch(T event);

	/**
	 * Any Throwable from building an EventSubscriber, errors included, leads to a
	 * FallbackEventCallback built from the same arguments.
	 */
	public static EventCallback create(InputListener listener,
		Class<? extends EventListener> eventType, Method handler) {
		try {
			return new EventSubscriber(listener, eventType, handler);
		} catch (Throwable e) {
			return new FallbackEventCallback(listener, eventType,
				handler);
		}
	}
}
