package app.ui;

/** The shared renderer window, closed when a screen shuts down. */
public class RendererComponent extends Widget2 {
    /**
     * Closing only hides the window; it stays in place to be shown again.
     */
    public void close() {
        setVisible(false);
    }
}
