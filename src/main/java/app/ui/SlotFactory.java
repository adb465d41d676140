package app.ui;

import com.util.array.CacheSlot;

/**
 * Takes the snapshot of a stack; an empty slot (no stack, or none left) has none.
 */
public final class SlotFactory {
    private SlotFactory() {
    }

    /**
     * Returns null for an invalid stack or a count of zero or below, so callers must check for
     * null.
     */
    public static CacheSlot create(Element stack) {
        if (!stack.isValid() || AppHolder.get().itemState.count(stack.handle) <= 0) {
            return null;
        }
        return new CacheSlot(AppHolder.get().services.resolve(AppHolder.get().itemState.item(stack.handle)),
                AppHolder.get().itemState.count(stack.handle));
    }
}
