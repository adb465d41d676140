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
    
    /**
     * Creates a new transform through TransformOps on every call; it is not a shared instance.
     */
    public static TransformHolder getInstance() {
        return new TransformHolder(
                TransformOps.create(PacketMarker.instance().transformAccess));
    }
    
    /**
     * Each mutator checks on every call whether the handle is a TRANSFORM_V2 instance. If it is,
     * the mutator works through Transform and returns; otherwise it falls back to TransformOps.
     * Removing the early return would run both paths.
     */
    public void setTransform(Matrix4 transform) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).applyTransform(transform);
                return;
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        TransformOps.setTransform(
                PacketMarker.instance().transformAccess, handle, transform.getHandle());
    }
    
    public void setVector(Rotation vector) {
        TransformOps.setVector(
                PacketMarker.instance().transformAccess, handle, vector.getHandle());
    }

    /**
     * On the TRANSFORM_V2 path the angles are narrowed to float, while the TransformOps path keeps
     * them as doubles.
     */
    public void setRotation(double x, double y, double z) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).setRotation((float) x, (float) y, (float) z);
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.setRotation(PacketMarker.instance().transformAccess, handle, x, y, z);
    }

    /**
     * Narrows to float before either path, unlike setRotation.
     */
    public void setPositionDouble(double x, double y, double z) {
        setPosition((float) x, (float) y, (float) z);
    }

    public void setPosition(float x, float y, float z) {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).setTranslation(x, y, z);
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.setPosition(
                PacketMarker.instance().transformAccess, handle, x, y, z);
    }

    public void reset() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).copy();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.reset(PacketMarker.instance().transformAccess, handle);
    }

    public void clear() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).reset();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.clear(PacketMarker.instance().transformAccess, handle);
    }

    public void apply() {
        try {
            if (isInstanceOf(ClassRegistry.TRANSFORM_V2)) {
                new Transform(handle).invert();
                return;
            }
        } catch (SystemException e) { throw unwrap(e); }
        TransformOps.apply(PacketMarker.instance().transformAccess, handle);
    }

    public DataNormalizer getNormalizer() {
        return new DataNormalizer(TransformOps.getNormalizer(
                PacketMarker.instance().transformAccess, handle));
    }

    /**
     * Returns its argument unchanged, so every catch block rethrows the same exception.
     */
    private static SystemException unwrap(SystemException throwable) {
        return throwable;
    }

    /** The names the GUI item drawing uses for the operations above. */
    public static TransformHolder create() { return getInstance(); }

    public void loadIdentity() { apply(); }

    public void scale(float x, float y, float z) { setRotation(x, y, z); }

    public void scaleBy(double x, double y, double z) { setRotation(x, y, z); }

    public void translate(double x, double y, double z) { setPositionDouble(x, y, z); }
}
