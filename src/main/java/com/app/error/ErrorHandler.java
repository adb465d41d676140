/*
 * Wraps a handle as a MoveInput and adds no behavior of its own.
 */
package com.app.error;

import app.ui.MoveInput;

public class ErrorHandler extends MoveInput {
	public ErrorHandler(Object handle) {
		super(handle);
	}
}
