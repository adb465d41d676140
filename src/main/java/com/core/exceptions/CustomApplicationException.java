/*
 * Checked exception with a message, plus a static details array shared by all instances.
 */
package com.core.exceptions;

public class CustomApplicationException extends Exception {

	public static void setDetails(String[] details) {
		CustomApplicationException.details = details;
	}

	public static String[] getDetails() {
		return details;
	}

	static {
		// details starts null, so this test fails at class load and the array stays null until
		// setDetails is called.
		if (getDetails() != null) {
			setDetails(new String[3]);
		}
	}

	public CustomApplicationException(String message) {
		super(message);
	}

	private static String[] details;
}
