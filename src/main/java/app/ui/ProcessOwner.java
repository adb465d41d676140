package app.ui;

/**
 * A feature that runs a process on a timer: it can be enabled, and is running while its process is.
 */
public class ProcessOwner {
    private final Timer timer = new Timer();
    private boolean running;
    private boolean enabled;

    /**
     * Static and unguarded: it sets the flag directly, with no check against enabled or the timer.
     */
    public static void setRunning(ProcessOwner owner, boolean running) {
        owner.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    public Timer getTimer() {
        return timer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The owner's process timer; it only counts while active.
     */
    public static class Timer {
        /**
         * Independent of the owner's running and enabled flags; each must be set separately.
         */
        private boolean active;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
