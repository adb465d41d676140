package app;

import app.ui.BaseShape;
import app.ui.Bounds2;
import app.ui.CacheSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out the children of a container. {@link #calculate()} places them; the items' layout hints
 * are in {@link #getStates()}, the boxes given in {@link #getResults()}, and the extent the items
 * reach in the limits. When the items reach past the container, it grows to them and the pass runs
 * once more.
 */
public abstract class Computer {
    private final BaseShape container;
    private final Map<BaseShape, ComponentState> states = new HashMap<>();
    private final Map<BaseShape, Bounds2> results = new HashMap<>();
    private double limitX;
    private double limitY;
    private boolean repeated;

    protected Computer(BaseShape container) {
        this.container = container;
    }

    public abstract void calculate();

    public BaseShape getContainer() {
        return container;
    }

    /** The container's children that are shapes, in order. */
    public List<BaseShape> getItems() {
        List<BaseShape> items = new ArrayList<>();
        for (CacheSlot child : container.getChildren()) {
            if (child instanceof BaseShape shape) {
                items.add(shape);
            }
        }
        return items;
    }

    public Map<BaseShape, ComponentState> getStates() {
        return states;
    }

    public Map<BaseShape, Bounds2> getResults() {
        return results;
    }

    /**
     * States are kept across passes; only the results and the limits start over.
     */
    public void reset() {
        results.clear();
        limitX = 0.0;
        limitY = 0.0;
    }

    public double getLimitX() {
        return limitX;
    }

    public double getLimitY() {
        return limitY;
    }

    /**
     * Sets the extent rather than adding to it, so the last call wins.
     */
    public void adjustX(double extent) {
        limitX = extent;
    }

    public void adjustY(double extent) {
        limitY = extent;
    }

    /**
     * True at most once per pass. While repeat runs, repeated is set, so an overflow in that
     * second pass asks for no third and layout cannot loop.
     */
    public boolean isRepeating() {
        return !repeated && (limitX > container.getWidth() || limitY > container.getHeight());
    }

    public void repeat() {
        // The container only grows, never shrinks. Width 100 and limitX 120 give 120; width 150
        // and limitX 120 keep 150.
        container.setWidth(Math.max(container.getWidth(), limitX));
        container.setHeight(Math.max(container.getHeight(), limitY));
        repeated = true;
        // The finally clears the flag even when calculate throws, so a later pass may repeat
        // again.
        try {
            calculate();
        } finally {
            repeated = false;
        }
    }
}
