package app.ui;

/**
 * A value animated between a start (progress 0) and an end (progress 100). The progress moves with
 * the time that passes, {@code speed} percent per millisecond (0.15 takes about 0.67 s from one end to
 * the other), towards the end while running forwards and back to the start otherwise. It starts idle
 * at the start.
 */
public abstract class BaseInterpolator<T> {
    private final double speed;
    private double progress;
    private boolean forward;
    /**
     * Timed from construction, so the first step counts the time since then.
     */
    private long last = System.nanoTime();

    public BaseInterpolator(double speed) {
        this.speed = speed;
    }

    public abstract T interpolate();

    public double getProgress() {
        // Reading the progress advances it too.
        step();
        return progress;
    }

    /** Advances the progress by the time passed since the last step. */
    public void step() {
        long now = System.nanoTime();
        // Nanoseconds become milliseconds and are multiplied by speed: 0.15 over 16 ms adds 2.4.
        double delta = speed * (now - last) / 1_000_000.0;
        last = now;
        // Clamped at both ends, so a long pause reaches the end but never passes it.
        progress = forward ? Math.min(100.0, progress + delta) : Math.max(0.0, progress - delta);
    }

    /** Back to the start, then forwards. */
    public void restart() {
        // Stepping first uses up the time before the restart, so it is not added afterwards.
        step();
        progress = 0.0;
        forward = true;
    }

    public void fadeIn() {
        step();
        forward = true;
    }

    public void fadeOut() {
        step();
        forward = false;
    }

    /** Forwards while the flag is set, backwards otherwise. */
    public void update(boolean forwards) {
        if (forwards) {
            fadeIn();
        } else {
            fadeOut();
        }
    }

    /** Back to the start and idle there. */
    public void reset() {
        step();
        progress = 0.0;
        forward = false;
    }
}
