/*
 * Tint binding for a main screen that supplies the accent color and applies only while that
 * screen's model option is selected.
 */
package app.ui;

import java.awt.Color;

class SecondaryTintBinding extends TintBinding {
    final MainScreen owner;

    SecondaryTintBinding(MainScreen screen, Context context) {
        super(context);
        this.owner = screen;
    }

    @Override
    public Color getTint() {
        return Palette.accent;
    }

    @Override
    public boolean isApplicable() {
        return MainScreen.getModel(this.owner).option.isSelected();
    }
}
