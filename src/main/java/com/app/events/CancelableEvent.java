package com.app.events;

import app.ui.EventDispatcher;

import com.app.exception.SystemException;

public interface CancelableEvent extends com.game.events.EventListener {
    /**
     * Whether the event is canceled.
     */
    boolean isCanceled();

    /**
     * Set if the event is canceled or not.
     *
     * @param canceled the canceled state
     */
    void setCanceled(boolean canceled);

    @Override
    default boolean fire() {
        // Checks the event returned by dispatch, not this instance.
        CancelableEvent event = EventDispatcher.getInstance().dispatch(this);

        try {
            // True means no listener canceled the event.
            return !event.isCanceled();
        } catch (SystemException e) {
            throw passThrough(e);
        }
    }

	private static SystemException passThrough(SystemException exception) {
		return exception;
	}
}
