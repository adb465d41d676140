/*
 * Declares a final class that has no fields, methods or behaviour.
 */
package app.ui;

public final class EmptyHolder {
}
