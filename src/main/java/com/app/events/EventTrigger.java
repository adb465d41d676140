/*
 * Trigger whose fire invokes its handler before the parent's fire runs.
 */
package com.app.events;

import app.ui.TriggerBase;

public class EventTrigger extends TriggerBase {
	@Override
	public boolean fire() {
		handler.invoke();
		return super.fire();
	}
}
