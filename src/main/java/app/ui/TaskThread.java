package app.ui;

/**
 * The thread an {@link AsyncTask} runs on: it runs the task's callback once, then stops the task.
 */
class TaskThread extends Thread {
    private final AsyncTask task;

    TaskThread(AsyncTask task, MarkerClass unused) {
        this.task = task;
    }

    @Override
    public void run() {
        // stop() runs only after the callback returns. If refresh() throws, stop() is not reached.
        AsyncTask.getCallback(task).refresh();
        task.stop();
    }
}
