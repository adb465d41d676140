package app.ui;

/**
 * What an {@link AsyncTask} runs on its own thread.
 */
public interface KeyListener {
    void refresh();
}
