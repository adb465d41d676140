/*
 * Manager over a handle, with factories that take the first or the second entry of the shared app
 * holder's data.
 */
package com.app.events;

import app.ui.AppHolder;
import app.ui.ManagerBase;

public class EventManager extends ManagerBase {
	public static EventManager createPrimary() {
		return new EventManager(AppHolder.get().data.getFirst());
	}
	
	public static EventManager createSecondary() {
		return new EventManager(AppHolder.get().data.getSecond());
	}
	
	public EventManager(Object handle) {
		super(handle);
	}
}
