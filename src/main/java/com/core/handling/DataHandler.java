package com.core.handling;

import app.ui.ObjectWrapper;

/**
 * Adds nothing to ObjectWrapper; it only wraps the given data.
 */
public class DataHandler extends ObjectWrapper {

	/**
	 * Constructor to create the DataHandler object.
	 * 
	 * @param data
	 *            Data that is being handled over the objectWrapper
	 * 
	 */
	public DataHandler(Object data) {
		super(data);
	}

}
