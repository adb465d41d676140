/*
 * An ErrorHandler subtype that forwards its handle and adds nothing further.
 */
package com.app.error;

public class ErrorResolver extends ErrorHandler {
	public ErrorResolver(Object handle) {
		super(handle);
	}
}
