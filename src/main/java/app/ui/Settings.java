package app.ui;

/** Whether key presses reach the game's key bindings; off while a text field takes the typing. */
public final class Settings {
    private static boolean enabled = true;

    private Settings() {
    }

    /**
     * Static, so one flag covers every screen and text field.
     */
    public static void setEnabled(boolean enabled) {
        Settings.enabled = enabled;
    }
}
