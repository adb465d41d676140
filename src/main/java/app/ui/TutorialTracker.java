package app.ui;

/**
 * How far the user has got through the tutorial.
 */
public class TutorialTracker {
    /**
     * Starts at WELCOME. Volatile, so a status set on one thread is seen on others.
     */
    private volatile EventType status = EventType.WELCOME;

    public void setStatus(EventType status) {
        this.status = status;
    }
}
