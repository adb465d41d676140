package app.ui;

/**
 * Presses and releases the game's key bindings.
 */
public final class ActionExecutor {
    private ActionExecutor() {
    }

    /** Sets a key binding pressed (true) or released (false). */
    public static void execute(SettingWrapper binding, boolean pressed) {
        SettingWrapper.applyValue(binding, pressed);
    }

    /** Sets a key binding pressed or released; a press counts as a click of it only with click set. */
    public static void send(SettingWrapper binding, boolean pressed, boolean click) {
        execute(binding, pressed);
        // On a press without click, removeTarget is called on the binding; releases never call it.
        if (pressed && !click) {
            SettingWrapper.removeTarget(binding);
        }
    }
}
