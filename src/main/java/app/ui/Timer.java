package app.ui;

/** The host client's session timer. */
public class Timer extends ObjectWrapper {
    public Timer(Object handle) {
        super(handle);
    }

    /** Makes the host refresh the session; a handle of nothing is left alone. */
    public void refresh() {
        // Only a Runnable handle is run. null or any other type does nothing.
        if (handle instanceof Runnable task) {
            task.run();
        }
    }
}
