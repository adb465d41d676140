package com.app.events;

public interface EventHandler {
	/**
	 * Accessors for a timed, weighted element (elapsed and total time, duration), plus a reset operation.
	 */
	int getElapsed();
	int getCount();
	int getTotal();
	float getScale();
	void reset();
	float getWeight();
	int getDuration();
}
