package app.ui;

/**
 * Rules for items the features watch.
 */
public final class Metrics {
    private Metrics() {
    }

    /** The armour points an item stack gives (0 for an empty stack or one that is no armour). */
    public static double score(Element stack) {
        return stack.isValid() ? AppHolder.get().itemState.armorPoints(stack.getHandle()) : 0.0D;
    }

    /** A thrown potion is watched when its stack carries effects. */
    public static boolean isTracked(Element stack) {
        return stack.isValid() && BlockEntityHandle.hasData(stack);
    }
}
