/*
 * Applies matrix-stack operations to a wrapped transform handle. Each operation checks at call
 * time whether the handle is an instance of ClassRegistry.TRANSFORM_V2. If it is, the operation
 * wraps the same handle in a Transform and calls the matching method; otherwise it makes a static
 * TransformOps call with transformAccess. create makes a fresh handle through TransformOps.
 */
package app.ui;

import com.app.exception.SystemException;
import com.app.transform.DataNormalizer;
import com.reflection.core.ClassRegistry;

/**
 * Holder for affine transform wrapper
 */
public class TransformHolder extends ObjectWrapper {
    
    public TransformHolder(Object instance) {
        super(instance);
    }
    
    public static TransformHolder create() {
        return new TransformHolder(
                TransformOps.create(PacketMarker.instance().transformAccess));
    }
    
    /**
     * On the TRANSFORM_V2 path the current transform is multiplied by the argument; the other path
     * passes the argument's handle to TransformOps.setTransform.
     */
    public void setTransform(Matrix4 transform) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).multiply(transform);
                return;
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        TransformOps.setTransform(
                PacketMarker.instance().transformAccess, handle, transform.getHandle());
    }
    
    /**
     * Has no TRANSFORM_V2 branch, so it always goes through TransformOps.
     */
    public void setVector(Rotation vector) {
        TransformOps.setVector(
                PacketMarker.instance().transformAccess, handle, vector.getHandle());
    }

    /**
     * On the TRANSFORM_V2 path the factors are narrowed to float, while the TransformOps path keeps
     * them as doubles.
     */
    public void scale(double x, double y, double z) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).scale((float) x, (float) y, (float) z);
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        // The fallback passes the three double factors to TransformOps.setRotation.
        TransformOps.setRotation(PacketMarker.instance().transformAccess, handle, x, y, z);
    }

    /**
     * Narrows to float before either path, unlike scale.
     */
    public void translate(double x, double y, double z) {
        translate((float) x, (float) y, (float) z);
    }

    /**
     * The double overload calls this after narrowing; both branches take float arguments.
     */
    public void translate(float x, float y, float z) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).translate(x, y, z);
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.setPosition(
                PacketMarker.instance().transformAccess, handle, x, y, z);
    }

    /**
     * push and pop map to Transform.push and pop on the TRANSFORM_V2 path, and to
     * TransformOps.reset and clear otherwise.
     */
    public void push() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).push();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.reset(PacketMarker.instance().transformAccess, handle);
    }

    public void pop() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).pop();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.clear(PacketMarker.instance().transformAccess, handle);
    }

    public void loadIdentity() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).loadIdentity();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.apply(PacketMarker.instance().transformAccess, handle);
    }

    /**
     * Always goes through TransformOps whatever the handle type, returning a new DataNormalizer on
     * each call.
     */
    public DataNormalizer getNormalizer() {
        return new DataNormalizer(TransformOps.getNormalizer(
                PacketMarker.instance().transformAccess, handle));
    }

    /**
     * Returns the exception unchanged, so each catch rethrows the original SystemException.
     */
    private static SystemException unwrap(SystemException throwable) {
        return throwable;
    }
}
