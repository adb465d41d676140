package com.core.configuration;

import app.ui.DataProcessorBase;

/**
 * Adds nothing to DataProcessorBase; it only forwards the initial data.
 */
public class BaseConfigProcessor extends DataProcessorBase {

	/**
	 * Construct a new BaseConfigProcessor.
	 * 
	 * @param initData
	 *            Initial data for the processor
	 */
	public BaseConfigProcessor(Object initData) {

		super(initData);

	}

}
