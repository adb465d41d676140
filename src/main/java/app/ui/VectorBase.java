package app.ui;

/**
 * A two-component value (x, y) tied to an entity that subclasses supply.
 */
public abstract class VectorBase {
    protected final double x;
    protected final double y;

    public VectorBase(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The entity this value belongs to. */
    public abstract EntityFieldAccessor getEntity();
}
