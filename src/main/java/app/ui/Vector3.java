package app.ui;

/**
 * A host three-component vector.
 */
public class Vector3 extends ObjectWrapper {
    public Vector3(Object handle) {
        super(handle);
    }

    public Vector3(double x, double y, double z) {
        this(PacketMarker.instance().vectorAccess.create(x, y, z));
    }

    public static Vector3 of(double x, double y, double z) {
        return new Vector3(x, y, z);
    }

    public double getX() {
        return PacketMarker.instance().vectorAccess.x(handle);
    }

    public double getY() {
        return PacketMarker.instance().vectorAccess.y(handle);
    }

    public double getZ() {
        return PacketMarker.instance().vectorAccess.z(handle);
    }
}
