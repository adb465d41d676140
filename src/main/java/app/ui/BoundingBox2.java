package app.ui;

/**
 * A host entity: the base of the entity wrappers.
 */
public class BoundingBox2 extends TileFace {
    public BoundingBox2(Object handle) {
        super(handle);
    }

    /** How far past its box the entity can still be hit. */
    public float getBorderSize() {
        // Read through the packet marker's entity access, not the app holder.
        return PacketMarker.instance().entityAccess.borderSize(handle);
    }

    public BoundingBox3 getBoundingBox() {
        return new BoundingBox3(PacketMarker.instance().entityAccess.box(handle));
    }

    public double getStepHeight() {
        return AppHolder.get().entityState.stepHeight(handle);
    }

    public void setStepHeight(float height) {
        // Takes a float, though getStepHeight returns a double.
        AppHolder.get().entityState.setStepHeight(handle, height);
    }

    /** The entity itself, for a wrapper that reads its other fields ({@link FloatKeyComparator}). */
    public Object getBounds() {
        return handle;
    }

    /** The entity is left out of hits (a spectator). */
    public boolean isIgnored() {
        return AppHolder.get().entityState.flag(handle, "spectator");
    }

    /** A ray can hit the entity: a living one that is alive. */
    public boolean isHittable() {
        return AppHolder.get().entityState.living(handle) && AppHolder.get().entityState.alive(handle);
    }

    public int getId() {
        return AppHolder.get().entityState.id(handle);
    }

    /** There is an entity and it is still in the world. */
    public boolean isValid() {
        // A null handle counts as invalid without asking the host.
        return handle != null && !AppHolder.get().entityState.removed(handle);
    }

    public float getHeight() {
        // The host's height is narrowed to float.
        return (float) AppHolder.get().entityState.height(handle);
    }

    public boolean isRemoved() {
        return AppHolder.get().entityState.removed(handle);
    }

    /** Hidden from the player (invisible). */
    public boolean isLocked() {
        return !AppHolder.get().entityState.visible(handle);
    }

    /** Still in the world, and with health left if it has health. */
    public boolean isAlive() {
        return AppHolder.get().entityState.alive(handle);
    }

    public double distanceTo(BoundingBox2 other) {
        double dx = getX() - other.getX();
        double dy = getY() - other.getY();
        double dz = getZ() - other.getZ();
        // Straight-line distance between the two positions: offsets of 3, 4 and 0 give 5.
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The host object the entity's data is read from. */
    public Object getData() {
        return handle;
    }

    /** The host object this wrapper stands for. */
    public Object getTarget() {
        return handle;
    }
}
