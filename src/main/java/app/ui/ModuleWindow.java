package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A window of the click GUI listing modules, one button each; a click on a button toggles its module
 * ({@link RefreshTask}). The last module switched on is the window's selection.
 */
public class ModuleWindow extends Widget2 implements Callback2 {
    private static final double TITLE = 14.0;
    private final String title;
    private ModuleHost selection;

    public ModuleWindow(String title, double x, double y, Collection<?> modules) {
        this.title = title;
        place(x, y);
        setWidth(90.0);
        for (Object module : modules) {
            ModuleHost host = new ModuleHost(module);
            host.addListener(new RefreshTask(host, this));
            addChild(host);
        }
        update();
    }

    @Override
    public List<BaseShape> getModules() {
        List<BaseShape> modules = new ArrayList<>();
        for (CacheSlot child : getChildren()) {
            if (child instanceof ModuleHost host) {
                modules.add(host);
            }
        }
        return modules;
    }

    @Override
    public void setSelection(ModuleHost selection) {
        this.selection = selection;
    }

    public ModuleHost getSelection() {
        return selection;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /** The panel and its title bar; the module buttons draw themselves over it. */
    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
        RenderUtil.drawRectFill(getX(), getY() + TITLE - 1.0, getWidth(), 1.0, Palette.accent);
        getFont().drawString(title, getX() + 3.0, getY() + 2.0, Palette.TEXT_HOVER);
    }

    /** Stacks the module buttons under the title bar and fits the window to them. */
    @Override
    public void update() {
        double y = getY() + TITLE;
        for (BaseShape module : getModules()) {
            module.place(getX(), y);
            module.setWidth(getWidth());
            y += module.getHeight();
        }
        setHeight(y - getY());
    }
}
