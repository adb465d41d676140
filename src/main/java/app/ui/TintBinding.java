package app.ui;

import java.awt.Color;

/** Gives a widget a tint while the binding applies; the widget keeps its own colour otherwise. */
public abstract class TintBinding {
    private final Context context;

    protected TintBinding(Context context) {
        this.context = context;
    }

    /**
     * Only meaningful while isApplicable() returns true.
     */
    public abstract Color getTint();

    public abstract boolean isApplicable();
}
