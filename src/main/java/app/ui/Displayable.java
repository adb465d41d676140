package app.ui;

/**
 * An element a {@link LabelFormatter} can show.
 */
public interface Displayable {
}
