package app;

/**
 * A running operation a listener ends when it is done.
 */
public class Controller {
    private volatile boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
