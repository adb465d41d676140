package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * A module's button in a module window: shows the module's name, lit while the module is enabled
 * (however it was switched: a click, its key bind); its children are the module's settings.
 */
public class ModuleHost extends ClickableGroup {
    private final Object module;

    public ModuleHost(Object module) {
        this.module = module;
        setWidth(90.0);
        setHeight(12.0);
    }

    static boolean isEnabled(ModuleHost host) {
        return Client.instance.getModules().isEnabled(host.module);
    }

    static void setEnabled(ModuleHost host, boolean enabled) {
        Client.instance.getModules().setEnabled(host.module, enabled);
    }

    public ModuleHost getSelection() {
        return this;
    }

    /** A click switched the module on ({@link RefreshTask}); the button reads the state when drawn. */
    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public List<BaseShape> getComponents() {
        List<BaseShape> components = new ArrayList<>();
        for (CacheSlot child : getChildren()) {
            if (child instanceof BaseShape shape) {
                components.add(shape);
            }
        }
        return components;
    }

    @Override
    public void draw() {
        Color color = isEnabled(this) ? Palette.SELECTED_FILL : Palette.BUTTON_FILL;
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), isActive() ? color.brighter() : color);
        FontMetrics font = getFont(0.8);
        String name = module.getClass().getSimpleName();
        font.drawString(name, getX() + 3.0, getY() + getHeight() / 2.0 - font.getStringHeight(name) / 2.0, Palette.TEXT);
    }
}
