package app.ui;

/**
 * A host 4x4 matrix; its handle is the sixteen floats in column-major order.
 */
public class Matrix4 extends ObjectWrapper {
    public final float[] values;

    public Matrix4(Object handle) {
        super(handle);
        this.values = (float[]) handle;
    }
}
