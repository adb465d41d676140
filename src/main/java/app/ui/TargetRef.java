package app.ui;

/**
 * A host effect-registry entry that either host generation can take.
 */
public class TargetRef extends ObjectWrapper {
    public TargetRef(Object handle) {
        super(handle);
    }

    /**
     * Each call makes a new wrapper around the same handle. positionInput() and permissionHandle()
     * are two views of one entry.
     */
    public PositionInput positionInput() {
        return new PositionInput(handle);
    }

    public PermissionHandle permissionHandle() {
        return new PermissionHandle(handle);
    }
}
