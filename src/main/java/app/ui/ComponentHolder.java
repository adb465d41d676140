package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A window of shapes with a primary and a secondary part, one of which is enabled at a time. */
class ComponentHolder extends Widget2 {
    private final BaseShape primary;
    private final BaseShape secondary;

    ComponentHolder(BaseShape primary, BaseShape secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // Added in this order, so getShapes lists primary before secondary.
        addChild(primary);
        addChild(secondary);
    }

    /** Closes the window: hidden, and no longer the active screen. */
    void shutdown() {
        configure(false, true);
    }

    static BaseShape getPrimary(ComponentHolder holder) {
        return holder.primary;
    }

    static BaseShape getSecondary(ComponentHolder holder) {
        return holder.secondary;
    }

    List<BaseShape> getShapes() {
        List<BaseShape> shapes = new ArrayList<>();
        // Returns a fresh list on each call, in child order, with only the children that are
        // BaseShapes. Changing it does not change the children.
        for (CacheSlot child : getChildren()) {
            if (child instanceof BaseShape shape) {
                shapes.add(shape);
            }
        }
        return shapes;
    }
}
