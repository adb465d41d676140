/*
 * Event with a package-private constructor and one listener registry shared by all instances. It
 * also holds two static string fields that start null.
 */
package com.app.events;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

public class EventListenerRegistry extends GameClientInterface {
    private static String lastKey = null;
    private static String lastName = null;
    private static final StringResourceManager listenerRegistry = new StringResourceManager();

    public static StringResourceManager getEventListeners() {
        return listenerRegistry;
    }

    @Override
    public StringResourceManager getListeners() {
        return listenerRegistry;
    }

	/**
	 * Package-private, so only classes in com.app.events can create this event.
	 */
	EventListenerRegistry() {}

	@Override
	public boolean fire() {
		return super.fire();
	}
}
