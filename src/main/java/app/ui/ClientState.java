package app.ui;

/**
 * The client's update stamp: when the client state was last brought up to date.
 */
public class ClientState {
    /**
     * volatile, so a thread that reads the stamp sees the latest write from update() without
     * taking a lock.
     */
    private volatile long lastUpdate;

    public void update() {
        // Wall-clock milliseconds, so the stamp can move backwards if the system clock is set
        // back.
        lastUpdate = System.currentTimeMillis();
    }
}
