package app.ui;

/**
 * The owner a condition is built for ({@link SystemBuilder#setOwner}).
 */
public interface FilterMode {
}
