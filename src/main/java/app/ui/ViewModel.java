/*
 * Empty public class with no fields or methods, carrying no state.
 */
package app.ui;

public class ViewModel {}
