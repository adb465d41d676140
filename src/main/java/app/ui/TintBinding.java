package app.ui;

import java.awt.Color;

/** Gives a widget a tint while the binding applies; the widget keeps its own colour otherwise. */
public abstract class TintBinding {
    private final Context context;

    protected TintBinding(Context context) {
        this.context = context;
    }

    public abstract Color getTint();

    public abstract boolean isApplicable();

    /** The tint for the bound widget: the binding's while it applies, else the given one. */
    public Color resolve(Color own) {
        return isApplicable() ? getTint() : own;
    }
}
