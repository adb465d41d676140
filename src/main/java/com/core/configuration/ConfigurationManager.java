package com.core.configuration;

import app.ui.ConfigBase;

/**
 * Adds nothing to ConfigBase; it only forwards the constructor data.
 */
public class ConfigurationManager extends ConfigBase {

	/**
	 * Construct a new ConfigurationManager.
	 * 
	 * @param data
	 *            Data passed on to the ConfigBase
	 */
	public ConfigurationManager(Object data) {

		super(data);

	}
}
