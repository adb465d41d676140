package app.ui;

/**
 * A host axis-aligned box (min and max corners).
 */
public class BoundingBox3 extends ObjectWrapper {
    public BoundingBox3(Object handle) {
        super(handle);
    }

    public static BoundingBox3 of(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new BoundingBox3(com.util.reflection.VectorHelper.box(x1, y1, z1, x2, y2, z2));
    }

    /**
     * The helper's bounds array is min x, y, z then max x, y, z; each getter reads it afresh.
     */
    public double minX() { return com.util.reflection.VectorHelper.bounds(handle)[0]; }

    public double minY() { return com.util.reflection.VectorHelper.bounds(handle)[1]; }

    public double minZ() { return com.util.reflection.VectorHelper.bounds(handle)[2]; }

    public double maxX() { return com.util.reflection.VectorHelper.bounds(handle)[3]; }

    public double maxY() { return com.util.reflection.VectorHelper.bounds(handle)[4]; }

    public double maxZ() { return com.util.reflection.VectorHelper.bounds(handle)[5]; }

    public BoundingBox3 expand(double x, double y, double z) {
        // Grows by the given amounts and returns a new wrapper around the result.
        return new BoundingBox3(com.util.reflection.VectorHelper.grow(handle, x, y, z));
    }

    /** Where the segment from-to enters this box; not a hit when it misses. */
    public Context2 calculateIntercept(BoundingBox from, BoundingBox to) {
        // Both points are unwrapped to host vectors; the result is wrapped whether or not the
        // segment hits.
        return new Context2(com.util.reflection.VectorHelper.intercept(handle, from.unwrap(), to.unwrap()));
    }
}
