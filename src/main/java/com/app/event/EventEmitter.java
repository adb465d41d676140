/*
 * Timed event built from a handle wrapped in a FloatValueHolder, or from a given interval; firing
 * sets the timer delay to -1 before the normal fire.
 */
package com.app.event;

import app.ui.FloatValueHolder;
import app.ui.TimerControl;

import com.core.events.TimedEventHandler;

public class EventEmitter extends TimedEventHandler {
	public EventEmitter(Object handle) {
		super(new FloatValueHolder(handle));
	}
	
	@Override
	public boolean fire() {
		TimerControl.setDelay(-1);
		
		return super.fire();
	}
	
	public EventEmitter(float interval) {
		super(interval);
	}
}
