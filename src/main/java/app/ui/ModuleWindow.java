package app.ui;

import com.selvarel.util.CryptoProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A window of the click GUI listing modules, one button each; a click on a button toggles its module
 * ({@link RefreshTask}). Beside the button of a
 * module that listens on the bus stands its keybind field: clicked, it binds the next key typed to the
 * module ({@link CharInputHandler}).
 */
public class ModuleWindow extends Widget2 implements Callback2 {
    private static final double TITLE = 14.0;
    private static final double KEYBIND = 34.0;
    private final Map<BaseShape, CryptoProcessor> keybinds = new HashMap<>();
    private final String title;

    public ModuleWindow(String title, double x, double y, Collection<?> modules) {
        this.title = title;
        place(x, y);
        setWidth(124.0);
        for (Object module : modules) {
            ModuleHost host = new ModuleHost(module);
            host.addListener(new RefreshTask(host, this));
            addChild(host);
            if (module instanceof InputListener listener) {
                CryptoProcessor keybind = new CryptoProcessor("");
                keybinds.put(host, keybind);
                addChild(keybind);
                addKeyListener(keybind);
                addKeyListener(new CharInputHandler(keybind, listener));
            }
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

    /** Stacks the module buttons (and keybind fields) under the title bar and fits the window to them. */
    @Override
    public void update() {
        double y = getY() + TITLE;
        for (BaseShape module : getModules()) {
            CryptoProcessor keybind = keybinds.get(module);
            module.place(getX(), y);
            module.setWidth(getWidth() - (keybind != null ? KEYBIND : 0.0));
            if (keybind != null) {
                keybind.place(getX() + module.getWidth(), y);
                keybind.setWidth(KEYBIND);
                keybind.setHeight(module.getHeight());
            }
            y += module.getHeight();
        }
        setHeight(y - getY());
    }
}
