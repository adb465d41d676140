package app.ui;

/**
 * An asynchronous task that runs on its own thread.
 */
public abstract class AsyncTask implements Runnable {
    private TaskThread thread;
    private KeyListener callback;

    /**
     * Constructs the operation and specifies a callback.
     */
    public AsyncTask(final KeyListener listener) {
        this.callback = listener;
    }

    /**
     * Returns the callback of the given task.
     */
    static KeyListener getCallback(final AsyncTask task) {
        return task.callback;
    }

    /**
     * Clears the running thread and calls {@link #onStop()}.
     */
    public final void stop() {
        // Only the reference is dropped; the thread is not interrupted here, and a later run
        // starts a new one.
        this.thread = null;
        this.onStop();
    }

    /**
     * Called when this task is stopped.
     */
    public abstract void onStop();

    /**
     * Sets the callback of the operation.
     */
    public void setCallback(final KeyListener listener) {
        this.callback = listener;
    }

    /**
     * Checks whether the task is currently running or not.
     */
    public boolean isRunning() {
        return this.thread != null;
    }

    @Override
    public void run() {
        // While a thread is recorded, repeated run calls start nothing.
        if (this.thread == null) {
            this.thread = new TaskThread(this, null);
            this.thread.start();
        }
    }
}
