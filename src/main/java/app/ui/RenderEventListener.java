package app.ui;

import com.ui.rendering.UIComponentRenderer;

/**
 * 渲染监听器
 */
public class RenderEventListener implements Tagged {
    @EventHandler2
    public void onProfileChange(ProfileChangeEvent event) {
        // Resets every resettable component in the module hosts of callback windows.
        final UIComponentRenderer managerEx = UIComponentRenderer.instance;
        for (Widget2 window : managerEx.getWindows()) {
            if (window instanceof Callback2 g) {
                for (BaseShape module : g.getModules()) {
                    if (module instanceof ModuleHost adapter) {
                        for (BaseShape component : adapter.getComponents()) {
                            if (component instanceof ResettableComponent e)
                                e.reset();
                        }
                    }
                }
            }
        }
        // The chat screen refresh runs after all resets.
        UIComponentRenderer.getComponent(ChatScreen.class).refresh();
    }
}
