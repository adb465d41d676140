/*
 * Wraps a three-float vector handle. of builds one through SecureDataTransformer over
 * vectorAccess, the getters read its components, and rotationDegrees turns it into a Rotation
 * about itself as the axis.
 */
package app.ui;

import com.security.transform.SecureDataTransformer;

/**
 * Vector base wrapper
 */
public class VectorHolder extends ObjectWrapper {

    public VectorHolder(Object instance) {
        super(instance);
    }

    public static VectorHolder of(float x, float y, float z) {
        return new VectorHolder(SecureDataTransformer.create(
                PacketMarker.instance().vectorAccess, x, y, z));
    }
    
    /**
     * Components are read from the bridge on each call rather than stored in this holder.
     */
    public float getX() {
        return PacketMarker.instance().vectorAccess.getX(handle);
    }
    
    public float getY() {
        return PacketMarker.instance().vectorAccess.getY(handle);
    }
    
    public float getZ() {
        return PacketMarker.instance().vectorAccess.getZ(handle);
    }
    
    /**
     * The rotation by degrees about this vector as the axis. From API level 50 it comes from
     * Rotation.fromAxisAngle; lower levels use vectorAccess.scale.
     */
    public Rotation rotationDegrees(float degrees) {
        try {
            if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
                // Passes this holder itself as the axis, with true as the third argument.
                return Rotation.fromAxisAngle(this, degrees, true);
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        return new Rotation(PacketMarker.instance().vectorAccess.scale(handle, degrees));
    }

    /**
     * Returns its argument, so the catch block rethrows the same exception.
     */
    private static com.app.exception.SystemException unwrap(
            com.app.exception.SystemException throwable) {
        return throwable;
    }


}
