package app.ui;

/**
 * Free look, as the controlled player reads it: the same state as {@link ViewScroll}.
 */
public final class FreeLook {
    private FreeLook() {
    }

    public static boolean isEnabled() {
        return ViewScroll.isActive();
    }

    public static float getYaw() {
        return ViewScroll.getYaw();
    }
}
