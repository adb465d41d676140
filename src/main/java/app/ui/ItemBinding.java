package app.ui;

import java.awt.Color;

/** Gives a list item a tint while the binding is enabled. */
public abstract class ItemBinding {
    private final Context context;

    protected ItemBinding(Context context) {
        this.context = context;
    }

    public abstract Color getTint();

    public abstract boolean isEnabled();
}
