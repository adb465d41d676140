/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package app.ui;

public interface Observer {}
