package com.core.events;

import com.app.events.CancelableEvent;

/**
 * An abstract implementation of a cancelable event.
 */

public abstract class CancellableEvent implements CancelableEvent {
	@Override
	public boolean isCanceled() {
		return this.canceled;
	}

	@Override
	public void setCanceled(boolean cancel) {
		this.canceled = cancel;
	}

	/**
	 * Starts false, so a new event is not cancelled until setCanceled(true).
	 */
	private boolean canceled;
}
