package com.app.model;

/**
 * The Class StringContainer.
 */
public class StringContainer {

	/**
	 * Public mutable fields; neither value is checked, so either may be null.
	 */
	public String first;

	public String second;

	/**
	 * Instantiates a new string container.
	 *
	 * @param first
	 *            the first string
	 * @param second
	 *            the second string
	 */
	public StringContainer(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
