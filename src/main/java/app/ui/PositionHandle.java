package app.ui;

/**
 * A host entity with the age it has reached in ticks.
 */
public class PositionHandle extends BoundingBox2 {
    public PositionHandle(Object handle) {
        super(handle);
    }

    public int getAge() {
        // Read from the host on every call; nothing is cached.
        return AppHolder.get().itemState.age(handle);
    }
}
