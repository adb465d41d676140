/*
 * Wraps an object in ObjectWrapper; five static factories each take one of five registry entries
 * from the shared application holder and wrap it.
 */
package com.core.data;

import app.ui.AppHolder;
import app.ui.ObjectWrapper;

public class DataProcessor extends ObjectWrapper {

	/**
	 * Each factory reads the registry again on every call, so it returns a new wrapper around
	 * whatever the registry holds at that moment.
	 */
	public static DataProcessor createPrimary() {
		return new DataProcessor(AppHolder.get().registry.getPrimary());
	}

	public static DataProcessor createSecondary() {
		return new DataProcessor(AppHolder.get().registry.getSecondary());
	}

	public static DataProcessor createTertiary() {
		return new DataProcessor(AppHolder.get().registry.getTertiary());
	}

	public static DataProcessor createQuaternary() {
		return new DataProcessor(AppHolder.get().registry.getQuaternary());
	}

	public static DataProcessor createQuinary() {
		return new DataProcessor(AppHolder.get().registry.getQuinary());
	}

	/**
	 * Construct a new DataProcessor.
	 * 
	 * @param processedData
	 *            The object to wrap.
	 */
	public DataProcessor(Object processedData) {
		super(processedData);
	}
	
}
