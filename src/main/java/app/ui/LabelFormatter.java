package app.ui;

/**
 * Turns an element into the label shown for it.
 */
public interface LabelFormatter<T> {
    String format(T element);
}
