package app.ui;

import com.ui.rendering.UIComponentRenderer;

/**
 * Puts the module windows' settings back to their defaults when the profile changes.
 */
public class RenderEventListener implements Tagged {
    @EventHandler2
    public void onProfileChange(ProfileChangeEvent event) {
        // Resets every resettable component in the module hosts of callback windows.
        for (Widget2 window : UIComponentRenderer.instance.getWindows()) {
            if (window instanceof Callback2 moduleWindow) {
                for (BaseShape module : moduleWindow.getModules()) {
                    if (module instanceof ModuleHost adapter) {
                        for (BaseShape component : adapter.getComponents()) {
                            if (component instanceof ResettableComponent resettable)
                                resettable.reset();
                        }
                    }
                }
            }
        }
        // The chat screen refresh runs after all resets.
        UIComponentRenderer.getComponent(ChatScreen.class).refresh();
    }
}
