package app.ui;

/**
 * Rules for items the features watch.
 */
public final class Metrics {
    private Metrics() {
    }

    /** A thrown potion is watched when its stack carries effects. */
    public static boolean isTracked(Element stack) {
        return stack.isValid() && BlockEntityHandle.hasData(stack);
    }
}
