/*
 * Checked exception for bytecode failures, built from a processor and cause, plain text, text with
 * cause, or a bare opcode.
 */
package com.bravolin.error;

import com.obfuscation.util.BytecodeProcessor;

public class BytecodeException extends Exception {
	private static final long serialVersionUID = 1L;

	public BytecodeException(BytecodeProcessor b, Throwable ex) {
		// Message joins the processor, its owner's name and the cause's message; b and its owner
		// must be non-null.
		super(b.toString() + " in " + b.getOwner().getName() + ": " + ex.getMessage(),
			ex);
	}

	public BytecodeException(String string) {
		super(string);
	}

	public BytecodeException(String string, Throwable ex) {
		super(string, ex);
	}

	public BytecodeException(int op) {
		super("bytecode " + op);
	}
}
