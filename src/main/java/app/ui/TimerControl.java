package app.ui;

/**
 * The delay the mod's timer waits before it acts; -1 means none is set.
 */
public final class TimerControl {
    /**
     * One value for the whole process. It is -1 until setDelay is called.
     */
    private static int delay = -1;

    private TimerControl() {
    }

    public static void setDelay(int value) {
        delay = value;
    }

    public static int getDelay() {
        return delay;
    }
}
