package app.ui;

/**
 * Anything that reports locked, enabled and visible flags.
 */
public interface FlagSource {
    boolean isLocked();

    boolean isEnabled();

    boolean isVisible();
}
