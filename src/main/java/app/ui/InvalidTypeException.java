package app.ui;

/**
 * A type (class, array level) that cannot be found or does not exist.
 */
public class InvalidTypeException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidTypeException(String message) {
        super(message);
    }
}
