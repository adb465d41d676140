package app.ui;

/**
 * A value that expands to its maximum or collapses to its minimum over time, moving {@code speed}
 * times the full range every 100 ms. It starts collapsed.
 */
public class FadeController {
    private final double speed;
    private final double minimum;
    private double maximum;
    private double value;
    private boolean expanding;
    private long last = System.nanoTime();
    private long delayNanos;
    private long startAt;

    public FadeController(double speed, double minimum, double maximum) {
        this.speed = speed;
        this.minimum = minimum;
        this.maximum = maximum;
        this.value = minimum;
    }

    /** Like the three-value form; start() begins expanding delay seconds later. */
    public FadeController(double speed, double delay, double minimum, double maximum) {
        this(speed, minimum, maximum);
        this.delayNanos = (long) (delay * 1_000_000_000L);
    }

    private void advance() {
        long now = System.nanoTime();
        if (now < startAt) {
            last = now;
            return;
        }
        double delta = speed * (maximum - minimum) * (now - last) / 100_000_000.0;
        last = now;
        value = expanding ? Math.min(maximum, value + delta) : Math.max(minimum, value - delta);
    }

    /** Begins expanding, after the delay given to the constructor. */
    public void start() {
        startAt = System.nanoTime() + delayNanos;
        expand();
    }

    public void expand() {
        advance();
        expanding = true;
    }

    public void collapse() {
        advance();
        expanding = false;
    }

    public double getValue() {
        advance();
        return value;
    }

    /** Where the value stands between minimum (0) and maximum (1). */
    public double getProgress() {
        double range = maximum - minimum;
        return range == 0.0 ? 0.0 : (getValue() - minimum) / range;
    }

    public boolean isAnimating() {
        return expanding ? getValue() < maximum : getValue() > minimum;
    }

    public boolean isExpanded() {
        return getValue() >= maximum;
    }

    public boolean isCollapsed() {
        return getValue() <= minimum;
    }

    /** A new maximum; a value above it is brought down to it, an expanding one goes on to it. */
    public void setMaximum(double maximum) {
        advance();
        this.maximum = maximum;
        value = Math.min(value, maximum);
    }
}
