package app;

/**
 * A running operation a listener ends when it is done.
 */
public class Controller {
    /**
     * Does nothing here; subclasses with something to stop override it.
     */
    public void close() {
    }
}
