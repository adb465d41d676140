package app.ui;

/**
 * An item's extra damage against a creature type (the sharpness-like enchantment bonus): 0.5 per
 * level plus 0.5, from the stack's {@code "sharpness"} level.
 */
public final class BonusCalculator {
    private BonusCalculator() {
    }

    public static float compute(Element stack, ProfileHandle creature) {
        int level = AppHolder.get().itemState.enchantment(stack.getHandle(), "sharpness");
        // Level 1 gives 1.0 and level 3 gives 2.0; level 0 or less gives no bonus.
        return level > 0 ? level * 0.5F + 0.5F : 0.0F;
    }
}
