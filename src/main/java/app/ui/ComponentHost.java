package app.ui;

/** The screen part a text field sits in. */
public interface ComponentHost {
    Widget2 getScreen();

    void setActive(boolean active);

    /** The host's task when it is run ({@link ComponentHostTask}): it becomes the active part. */
    default void handleTask() {
        setActive(true);
    }

    /** When each host last had its time recorded (milliseconds). */
    java.util.Map<ComponentHost, Long> LAST_UPDATED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static void setLastUpdated(ComponentHost host, long time) {
        // A later call for the same host replaces the earlier time.
        LAST_UPDATED.put(host, time);
    }

    /** The part that shows the host's status: the host itself. */
    static ComponentHost getStatusView(ComponentHost host) {
        return host;
    }
}
