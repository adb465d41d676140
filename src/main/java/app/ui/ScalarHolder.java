/*
 * Wraps a handle that static ScalarOps helpers over scalarAccess create and manipulate. Void
 * methods change the wrapped object through the bridge. negate and doubled return a new holder
 * around the handle ScalarOps gives back, while lerp and mix return raw objects.
 */
package app.ui;

/**
 * Accessor for scalar wrapper
 */
public class ScalarHolder extends ObjectWrapper {

    public ScalarHolder(Object instance) {
        super(instance);
    }

    /**
     * Returns a new holder, a 2D transform matrix of size floats (GUI item drawing, game version
     * 1.21.6 on); the instance methods below act on the wrapped handle.
     */
    public static ScalarHolder fromInt(int size) {
        return new ScalarHolder(ScalarOps.fromInt(PacketMarker.instance().scalarAccess, size));
    }

    public void setAll(float x) {
        ScalarOps.setAll(PacketMarker.instance().scalarAccess, handle, x);
    }

    public void addScalar(float x) {
        ScalarOps.add(PacketMarker.instance().scalarAccess, handle, x);
    }

    public void subtract(float x) {
        ScalarOps.subtract(PacketMarker.instance().scalarAccess, handle, x);
    }

    public void multiply(float x) {
        ScalarOps.multiply(PacketMarker.instance().scalarAccess, handle, x);
    }

    public void setScale(float s) {
        ScalarOps.setScale(PacketMarker.instance().scalarAccess, handle, s);
    }

    public ScalarHolder negate() {
        return new ScalarHolder(ScalarOps.negate(PacketMarker.instance().scalarAccess, handle));
    }

    public ScalarHolder doubled() {
        return new ScalarHolder(ScalarOps.doubled(PacketMarker.instance().scalarAccess, handle));
    }

    public Object lerp(float a, float b) {
        return ScalarOps.lerp(PacketMarker.instance().scalarAccess, handle, a, b);
    }

    /**
     * Narrows both bounds to float before delegating, so double precision is lost; for example,
     * 0.1 becomes the nearest float, about 0.100000001.
     */
    public Object lerpDouble(double min, double max) {
        return lerp((float) min, (float) max);
    }

    /**
     * Narrows both bounds to float as lerpDouble does, then delegates to mix.
     */
    public Object mixDouble(double min, double max) {
        return mix((float) min, (float) max);
    }

    public Object mix(float a, float b) {
        return ScalarOps.mix(PacketMarker.instance().scalarAccess, handle, a, b);
    }

    public void adjust(float amount) {
        ScalarOps.adjust(PacketMarker.instance().scalarAccess, handle, amount);
    }

    public void loadIdentity() { ScalarOps.identity(PacketMarker.instance().scalarAccess, handle); }

    public void scale(float x, float y) { ScalarOps.scale(PacketMarker.instance().scalarAccess, handle, x, y); }

    /**
     * Narrows both factors to float and calls scale.
     */
    public void scaleBy(double x, double y) { scale((float) x, (float) y); }

    /**
     * translate has no float overload, so its doubles are cast inline in the ScalarOps call.
     */
    public void translate(double x, double y) { ScalarOps.translate(PacketMarker.instance().scalarAccess, handle, (float) x, (float) y); }
}
