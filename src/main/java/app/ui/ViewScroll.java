package app.ui;

/**
 * Free look: while active, the camera turns on its own yaw, apart from the player's; world-space
 * drawings turn with it.
 */
public final class ViewScroll {
    static volatile boolean active;
    static volatile float yaw;

    private ViewScroll() {
    }

    public static boolean isActive() {
        return active;
    }

    public static float getYaw() {
        return yaw;
    }
}
