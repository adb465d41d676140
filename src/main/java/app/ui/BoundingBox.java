package app.ui;

/**
 * A host position vector (x, y, z).
 */
public class BoundingBox extends ObjectWrapper {
    public BoundingBox(Object handle) {
        super(handle);
    }

    public static BoundingBox of(double x, double y, double z) {
        // Built by the host's vector helper, so the wrapper holds a host vector.
        return new BoundingBox(com.util.reflection.VectorHelper.vec(x, y, z));
    }

    /** The host's own vector object. */
    public Object toVector() {
        return handle;
    }

    public BoundingBox add(double x, double y, double z) {
        // Returns a new wrapper around what the helper gives back.
        return new BoundingBox(com.util.reflection.VectorHelper.add(handle, x, y, z));
    }

    public double getX() {
        return com.util.reflection.VectorHelper.x(handle);
    }

    public double getY() {
        return com.util.reflection.VectorHelper.y(handle);
    }

    public double getZ() {
        return com.util.reflection.VectorHelper.z(handle);
    }

    public double distanceTo(BoundingBox other) {
        // Straight-line distance between the two host vectors.
        return com.util.reflection.VectorHelper.distance(handle, other.handle);
    }
}
