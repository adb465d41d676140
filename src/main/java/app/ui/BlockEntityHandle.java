package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The potion data of an item: the effects a potion stack carries.
 */
public class BlockEntityHandle extends ObjectWrapper {
    public BlockEntityHandle(Object item) {
        super(item);
    }

    /** The stack's effect list, or null when it carries none. */
    public Object getData(Element stack) {
        return AppHolder.get().itemState.effects(stack.getHandle());
    }

    public static boolean hasData(Element stack) {
        // A null list and an empty list both count as no data.
        List<Object> effects = AppHolder.get().itemState.effects(stack.getHandle());
        return effects != null && !effects.isEmpty();
    }

    public List<GridPosition> getEntries(Element stack) {
        List<GridPosition> entries = new ArrayList<>();
        List<Object> effects = AppHolder.get().itemState.effects(stack.getHandle());
        // No effects gives an empty list, never null; each entry wraps one effect.
        if (effects != null) {
            for (Object effect : effects) {
                entries.add(new GridPosition(effect));
            }
        }
        return entries;
    }
}
