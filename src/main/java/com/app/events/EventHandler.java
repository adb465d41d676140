package com.app.events;

public interface EventHandler {
	/**
	 * Accessors for an indexed, weighted element, plus a reset operation.
	 */
	int getIndex();
	int getCount();
	int getOffset();
	float getScale();
	void reset();
	float getWeight();
	int getLimit();
}
