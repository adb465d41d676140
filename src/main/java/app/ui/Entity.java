package app.ui;

/**
 * An entity of the mod's own that mirrors the local player (a model the mod keeps and draws itself):
 * subclasses set {@link #yaw} and {@link #pitch} before each {@link #update()}; the update follows the
 * tracked player's position when the entity was made to follow it.
 */
public class Entity {
    public float yaw;
    public float pitch;
    private final boolean followPosition;
    private AttributeHandle tracked;
    private double x, y, z;

    public Entity(boolean followPosition) {
        this.followPosition = followPosition;
    }

    /** Sets the player this entity mirrors. */
    public void track(AttributeHandle handle) {
        this.tracked = handle;
    }

    /** Moves the entity to the tracked player. */
    public void update() {
        if (followPosition && tracked != null && !tracked.isNull()) {
            x = tracked.getX();
            y = tracked.getY();
            z = tracked.getZ();
        }
    }
}
