/*
 * Single-method interface for a generation step that takes no arguments and returns nothing.
 */
package com.core.generation;

public interface GeneratorInterface {

	public void generate();

}
