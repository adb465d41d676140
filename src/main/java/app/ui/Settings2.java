package app.ui;

/**
 * The block finder's settings: the scan radius around the player.
 */
public class Settings2 {
    /**
     * Fixed at construction and not checked here; a new radius needs a new Settings2.
     */
    private final int radius;

    public Settings2(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }
}
