/*
 * A tree node that carries a message string, which toString and getMessage return unchanged.
 */
package com.app.logging;

import app.Node;
import app.Visitor;

import com.pelvedor.errors.CompilationException;

public class ErrorMessage extends Node {
	private static final long serialVersionUID = 1L;

	protected String message;

	/**
	 * Double dispatch: the visitor's visit overload for this type handles the node, and its
	 * exceptions propagate.
	 */
	@Override
	public void accept(Visitor visitor) throws CompilationException {
		visitor.visit(this);
	}

	public ErrorMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return this.message;
	}

	public String getMessage() {
		return this.message;
	}
	
}
