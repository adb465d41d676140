/*
 * Checked exception for compile errors, holding its own message and an optional source token, with
 * constructors for plain text, missing resources and invalid types.
 */
package com.pelvedor.errors;

import app.ui.InvalidTypeException;
import app.ui.SyntaxToken;

import com.app.exception.ResourceNotFoundException;

public class CompilationException extends Exception {
	private static final long serialVersionUID = 1L;

	private String message;
	private SyntaxToken location;

	private static int errorCode;
	
	static {
		// errorCode starts at 0, so class loading sets it to 38.
		if (getErrorCode() == 0) {
			setErrorCode(38);
		}
	}

	@Override
	public String getMessage() {
		// Returns the field, since no constructor passes text to the superclass.
		return message;
	}
	
	/**
	 * Returns 72 only while the code is 0, which after class load needs setErrorCode(0); otherwise
	 * returns 0.
	 */
	public static int verifyErrorCode() {
		if (getErrorCode() == 0) {
			return 72;
		}
		
		return 0;
	}

	public CompilationException(String message, SyntaxToken location) {
		this.message = message;
		this.location = location;
	}

	public CompilationException(ResourceNotFoundException ex) {
		this(ex.getResourceName());
	}

	public CompilationException(String message) {
		this.message = message;
		this.location = null;
	}

	public static int getErrorCode() {
		return errorCode;
	}

	@Override
	public String toString() {
		// The location token is left out of this text.
		return "compile error: " + message;
	}

	public CompilationException(InvalidTypeException ex) {
		// A cause whose message is Foo gives the message "cannot find Foo".
		this("cannot find " + ex.getMessage());
	}

	public static void setErrorCode(int errorCode) {
		CompilationException.errorCode = errorCode;
	}
}
