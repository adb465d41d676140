package app.ui;

/**
 * A host rotation or quaternion value (a pitch/yaw/roll triple).
 */
public class Rotation extends ObjectWrapper {
    public Rotation(Object handle) {
        super(handle);
    }

    /** The host value is there and ready for use (a window: opened by the host). */
    public boolean isReady() {
        return AppHolder.get().engine.isReady(handle);
    }

    /** A rotation of the angle (degrees) about the vector's axis, as yaw/pitch/roll; degrees false takes radians. */
    public static Rotation fromAxisAngle(VectorHolder axis, float angle, boolean degrees) {
        // Radians become degrees, so the axis is always scaled by degrees; for example, pi/2
        // radians scales by 90.
        float a = degrees ? angle : (float) Math.toDegrees(angle);
        return new Rotation(PacketMarker.instance().vectorAccess.scale(axis.unwrap(), a));
    }
}
