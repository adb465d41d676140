package app.ui;

import com.ui.rendering.UIComponentRenderer;

/**
 * The click GUI's main screen, opened and closed with the click-GUI key. It is a small title panel
 * with a close button; while it is shown, the module windows are shown with it. A click on the title
 * shows the search box; closing the main screen hides it.
 */
public class MainScreen extends Widget2 {
    private final Parent model = new Parent();
    private final TextLabel3 title = new TextLabel3("Client", 1.0, true, 90.0, 14.0);
    private final ColoredButton closeButton = new ColoredButton("x", 0.8, Palette.TEXT, Palette.BUTTON_FILL);

    public MainScreen() {
        place(10.0, 10.0);
        setWidth(110.0);
        setHeight(14.0);
        closeButton.setWidth(14.0);
        closeButton.setHeight(14.0);
        closeButton.addListener(new RendererReleaser(this));
        // a click on the title shows the search box (ChatScreen) at the main screen
        title.addListener(new com.app.listener.BaseOperation(this));
        addChild(title);
        addChild(closeButton);
    }

    /**
     * Creates the screen manager with the main screen, the module window of the given modules and the
     * other windows, and registers it on the bus: the click-GUI key then opens the main screen.
     */
    public static UIComponentRenderer install(EventDispatcher bus, ModuleManager modules) {
        UIComponentRenderer screens = new UIComponentRenderer(MainScreen.class);
        screens.register(new MainScreen());
        screens.register(new ModuleWindow("Modules", 10.0, 30.0, modules.getModules()));
        screens.register(new ChatScreen());
        screens.register(new MainWindow());
        screens.register(screens.add(new ActionDialog()).getWindow());
        screens.register(screens.getContextMenu());
        bus.register(screens);
        bus.register(new RenderEventListener());
        return screens;
    }

    static Parent getModel(MainScreen screen) {
        return screen.model;
    }

    static void close(MainScreen screen) {
        UIComponentRenderer.setVisible(MainScreen.class, false);
    }

    @Override
    public String getTitle() {
        return "Client";
    }

    @Override
    public void layoutChildren() {
        title.place(getX() + 2.0, getY());
        closeButton.place(getX() + getWidth() - closeButton.getWidth(), getY());
        if (UIComponentRenderer.instance != null) {
            for (Widget2 window : UIComponentRenderer.instance.getWindows()) {
                if (window instanceof Callback2 modules) {
                    modules.update();
                }
            }
        }
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
        RenderUtil.drawRectFill(getX(), getY() + getHeight() - 1.0, getWidth(), 1.0, Palette.accent);
    }

    @Override
    public void onShow() {
        showModuleWindows(true);
    }

    @Override
    public void onHide() {
        showModuleWindows(false);
        UIComponentRenderer.setVisible(ChatScreen.class, false);
    }

    private static void showModuleWindows(boolean visible) {
        if (UIComponentRenderer.instance != null) {
            for (Widget2 window : UIComponentRenderer.instance.getWindows()) {
                if (window instanceof Callback2) {
                    window.setVisible(visible);
                }
            }
        }
    }
}
