package app.ui;

/**
 * Something that owns handles and hands them back when it lets them go.
 */
public interface Holder {
}
