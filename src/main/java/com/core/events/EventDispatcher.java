/*
 * Client event holding a phase number and a side flag, with a listener set and a names array that
 * are static and so shared by every instance.
 */
package com.core.events;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

public class EventDispatcher extends GameClientInterface {

	private final static StringResourceManager listeners;

	int phase;

	boolean side;

	private static String[] names;

	static {
		// Starts as three null entries; setNames replaces the whole array, and getNames returns
		// the live array, so changes made through it affect every caller.
		String[] initialNames = new String[3];
		listeners = new StringResourceManager();
		setNames(initialNames);
	}

	public EventDispatcher(final int phase, final boolean side) {

		this.phase = phase;
		this.side = side;
	}

	/**
	 * Provides access to Event listener list
	 */
	public static StringResourceManager getEventListeners() {

		return listeners;
	}

	public static void setNames(String[] names) {

		EventDispatcher.names = names;
	}

	@Override
	public boolean fire() {
		return super.fire();
	}

	@Override
	public StringResourceManager getListeners() {
		return listeners;
	}

	public static String[] getNames() {

		return names;
	}

}
