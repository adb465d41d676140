/*
 * Item layer tinted with the palette accent, and enabled only while the option of its context is
 * selected.
 */
package app.ui;

import java.awt.Color;

class ColoredLayer extends ItemBinding {
    final MainScreen host;
    final Parent context;

    @Override
    public Color getTint() {
        return Palette.accent;
    }

    ColoredLayer(MainScreen host, Context parent, Parent context) {super(parent);this.host=host;this.context=context;}

    @Override
    public boolean isEnabled() {
        return this.context.option.isSelected();
    }
}
