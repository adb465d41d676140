package app.ui;

/**
 * A host ray-trace result: the point hit, or nothing.
 */
public class Context2 extends ObjectWrapper {
    public Context2(Object handle) {
        super(handle);
    }

    public boolean isHit() {
        // A null handle means the ray hit nothing.
        return handle != null;
    }

    /** The result the ray came from: the one the player's own view cast. */
    public Context2 getSource() {
        // The host is asked even on a miss. Check isHit first when that matters.
        return new Context2(AppHolder.get().entityState.source(handle));
    }

    public BoundingBox getRoot() {
        return new BoundingBox(handle);
    }
}
