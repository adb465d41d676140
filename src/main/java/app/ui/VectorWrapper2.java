/*
 * Creates a vector handle from three int coordinates through VectorNatives and wraps it.
 */
package app.ui;

public class VectorWrapper2 extends ObjectWrapper {
    public VectorWrapper2(Object obj) {
        super(obj);
    }

    public static VectorWrapper2 create(int x, int y, int z) {
        return new VectorWrapper2(VectorNatives.create(AppHolder.get().vector, x, y, z));
    }
}
