package app.ui;

/**
 * A side of a block: the step it makes from one block position to its neighbour.
 */
public interface KeySource {
    int getOffsetX();

    int getOffsetY();

    int getOffsetZ();
}
