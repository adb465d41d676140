package app.ui;

/**
 * A host ray-trace result: the point hit, or nothing.
 */
public class Context2 extends ObjectWrapper {
    public Context2(Object handle) {
        super(handle);
    }

    public boolean isHit() {
        return handle != null;
    }

    public BoundingBox getRoot() {
        return new BoundingBox(handle);
    }
}
