package com.core.interfaces;

/**
 * Interface for controlling the processing of data.
 * 
 *
 */
public interface ProcessingControlInterface {
	/**
	 * Reset the processing.
	 * 
	 *
	 */
	void reset();

	/**
	 * Set whether the process is paused.
	 * 
	 * @param paused
	 *            New pause state
	 * 
	 */
	void setPaused(boolean paused);

	/** Determine if the process is paused. */
	boolean isPaused();
}
