package app.ui;

import java.awt.Color;
import java.util.Set;

/** How entities of some host classes are outlined: the classes, the colour and two opacities. */
public class Highlight {
    private final Set<?> types;
    private final Color color;

    public Highlight(Set<?> types, Color color) {
        this.types = types;
        this.color = color;
    }

    public float getFillOpacity() {
        return 0.15F;
    }

    public float getLineOpacity() {
        return 1.0F;
    }

    /** The share of the entity's box the outline covers (1 = all of it). */
    public float getRatio() {
        return 1.0F;
    }
}
