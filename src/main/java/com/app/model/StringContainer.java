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
	 * @param s1
	 *            the s 1
	 * @param s2
	 *            the s 2
	 */
	public StringContainer(String s1, String s2) {
		this.first = s1;
		this.second = s2;
	}
}
