/*
 * Exposes a Vector3 through a getter and setter; each default method builds one with Vector3.of
 * from three components and hands it to setVector.
 */
package app.ui;

public interface VectorProvider {
    Vector3 getVector();

    void setVector(Vector3 vector);

    default void setVectorFloat(final float x, final float y, final float z) {
        setVector(Vector3.of(x, y, z));
    }

    default void setVectorDouble(final double x, final double y, final double z) {
        setVector(Vector3.of(x, y, z));
    }

    default void setVectorInt(final int x, final int y, final int z) {
        setVector(Vector3.of(x, y, z));
    }
}
