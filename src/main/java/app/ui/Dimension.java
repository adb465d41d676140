package app.ui;

/**
 * A host item stack as an entity holds it; the empty stack has no handle.
 */
public class Dimension extends ObjectWrapper {
    public Dimension(Object handle) {
        super(handle);
    }

    /** The empty stack. */
    public static Dimension defaultValue() {
        return new Dimension(null);
    }
}
