package com.core.conversion;

import app.ui.ObjectWrapper;

/**
 * Adds nothing to ObjectWrapper; it only wraps the given input.
 */
public class DataConverter extends ObjectWrapper {

	/**
	 * Wrap an object.
	 * 
	 * @param input
	 *            The object to wrap.
	 */
	public DataConverter(Object input) {
		super(input);
	}

}
