package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * The local player (the snapshot the features read through {@code DataStoreWrapper.getPlayer()}).
 */
public class AttributeHandle extends CipherConfiguration implements Scorer {
    public AttributeHandle(Object handle) {
        super(handle);
    }

    /** Where the player's rebuilt movement input record is handed back to. */
    public FlagsRegistry getFlagsRegistry() {
        // Each call wraps the same handle in a new registry object.
        return new FlagsRegistry(handle);
    }

    /** How far above its feet the player's eyes are. */
    public double getHeightOffset() { return getEyeHeight(); }

    public boolean isNull() {
        return handle == null;
    }

    /** How far the entity is from the player. */
    public float readZ(EntityFieldAccessor entity) {
        // Narrowed to float, so very large distances lose precision.
        return (float) distanceTo(entity);
    }

    /** The entity is one of the user's friends (the social configurations). */
    public boolean readConfigFlag(EntityFieldAccessor entity) {
        return Client.instance.getFriendManager().isFriend(entity);
    }

    /** There is a player and it is still in the world. */
    public boolean isActive() {
        return !isInvalid();
    }

    /** The player is not hidden (invisible). */
    public boolean isVisible() {
        return !isLocked();
    }

    /** The position at the last tick. */
    public Vector3 getLastPosition() {
        // A new vector on each call; changing it does not move the player.
        return new Vector3(getPrevX(), getPrevY(), getPrevZ());
    }

    /** The player's connection to the server. */
    @Override
    public SendQueue getBounds() {
        return new SendQueue(handle);
    }

    public float getPosX() {
        return (float) getX();
    }

    public float getPosY() {
        return (float) getY();
    }

    public float getPosZ() {
        return (float) getZ();
    }

    /** The player's motion along x in this tick. */
    public float getVelocityX() {
        // Read afresh from the host entity on each call.
        return (float) AppHolder.get().entityState.motionX(handle);
    }

    public boolean isDead() {
        // Zero or less counts as dead, so a health of exactly 0 is dead.
        return AppHolder.get().entityState.health(handle) <= 0.0F;
    }

    /** The attack's recharge at the partial tick (1 when fully charged). */
    public float interpolate(float partialTicks) {
        return AppHolder.get().entityState.attackStrength(handle, partialTicks);
    }

    /** How the player rates an entity as a target: its distance, nearer first. */
    public float scoreOf(BoundingBox2 entity) {
        return (float) distanceTo(entity);
    }

    /** The player's inventory window, its entries listed by slot number. */
    public com.app.data.QueryHandler getQueryHandler() {
        // A new wrapper around the host window on each call.
        return new com.app.data.QueryHandler(AppHolder.get().store.window(handle));
    }

    /** Swings the player's arm. */
    public void trigger() {
        AppHolder.get().entityState.setValue(handle, "swing", 1.0F);
    }

    /** The stack in the player's hand (a wrapper around null when the hand is empty). */
    public Element getHeldElement() {
        return new Element(AppHolder.get().itemState.held(handle));
    }

    /** No player (no world loaded) or a removed one. */
    @Override
    public boolean isInvalid() {
        // Null is tested first, so the host is never asked about a missing player.
        return handle == null || AppHolder.get().entityState.removed(handle);
    }
}
