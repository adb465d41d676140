package app.ui;

/**
 * Wraps the game's timer, read for the fraction of a tick passed since the last tick.
 */
public class FloatValueHolder extends ObjectWrapper {
    public FloatValueHolder(Object handle) {
        super(handle);
    }

    /** The partial ticks of the frame being drawn. */
    public float getInterpolated(boolean paused) {
        return AppHolder.get().timer.getRemaining(handle);
    }
}
