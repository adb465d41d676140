package com.core.handling;

import app.ui.DataHandlerBase;

/**
 * Adds nothing to DataHandlerBase; it only forwards the handling data.
 */
public class BaseDataHandler extends DataHandlerBase {

	/**
	 * Use of the super settings for the DataHandler class.
	 * 
	 * @param handlingData
	 *            Data passed on to the base handler.
	 *            
	 */
	public BaseDataHandler(Object handlingData) {

		super(handlingData);

	}

}
