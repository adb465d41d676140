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

    /** The slot is one of the hotbar's (0-8). */
    public static boolean isAllowed(EventContext slot) {
        return slot.isPresent() && slot.getIndex() >= 0 && slot.getIndex() < 9;
    }

    /** The slot is one the player wears (36-39). */
    public static boolean isTrusted(EventContext slot) {
        return slot.isPresent() && slot.getIndex() >= 36 && slot.getIndex() < 40;
    }

    /** A thrown potion is watched when its stack carries effects. */
    public static boolean isTracked(Element stack) {
        return stack.isValid() && BlockEntityHandle.hasData(stack);
    }
}
