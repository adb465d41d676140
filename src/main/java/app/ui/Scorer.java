package app.ui;

/**
 * The local player's position as the block finder reads it: {@link AttributeHandle} under another
 * name.
 */
public interface Scorer {
    double getX();

    double getY();

    double getZ();

    boolean isInvalid();
}
