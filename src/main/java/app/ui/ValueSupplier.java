/*
 * Source of values that reports emptiness and resolves a value from an enabled flag.
 */
package app.ui;

public interface ValueSupplier<T> {
	boolean isEmpty();

	T resolve(boolean enabled);
}
