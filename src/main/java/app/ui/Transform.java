package app.ui;

/**
 * A host matrix stack of the newer kind (ClassRegistry.TRANSFORM_V2), changed through its own
 * methods rather than through TransformOps' static calls.
 */
public class Transform extends ObjectWrapper {
    public Transform(Object handle) {
        super(handle);
    }

    public void multiply(Matrix4 matrix) {
        // Only the matrix's values array is passed on, not the Matrix4 itself.
        TransformOps.multiply(handle, matrix.values);
    }

    public void scale(float x, float y, float z) {
        TransformOps.scale(handle, x, y, z);
    }

    public void translate(float x, float y, float z) {
        TransformOps.translate(handle, x, y, z);
    }

    /** Pushes a copy of the current entry. */
    public void push() {
        // Each push needs a matching pop. Otherwise later draws inherit this entry and the stack
        // keeps growing.
        TransformOps.push(handle);
    }

    /** Pops the current entry. */
    public void pop() {
        TransformOps.pop(handle);
    }

    /** Sets the current entry to the identity. */
    public void loadIdentity() {
        // Changes only the top entry. The entries below it are kept.
        TransformOps.identity(handle);
    }
}
