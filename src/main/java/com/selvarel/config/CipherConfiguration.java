package com.selvarel.config;

import app.ui.AppHolder;
import app.ui.EntityFieldAccessor;

/**
 * A host entity (a living one, the player) or block entity, with the state the features read and
 * change: position, rotation and its totals, health.
 */
public class CipherConfiguration extends EntityFieldAccessor {
    public CipherConfiguration(Object handle) {
        super(handle);
    }

    /** The same entity as another wrapper of it. */
    public CipherConfiguration(EntityFieldAccessor entity) {
        // Wraps the same host object, so changes through either wrapper affect one entity.
        super(entity.unwrap());
    }

    public app.ui.PlayerAbilities getAbilities() {
        // Each call builds a new wrapper around the same handle.
        return new app.ui.PlayerAbilities(handle);
    }

    /** The entity's inventory (worn stacks, inventory stacks, selected slot). */
    public app.ui.InventoryState getState() {
        return new app.ui.InventoryState(handle);
    }

    /** The stack in the selected slot. */
    public app.ui.Element getSelectedData() {
        return new app.ui.Element(app.ui.AppHolder.get().itemState.held(handle));
    }

    public double getX() {
        return AppHolder.get().entityState.x(handle);
    }

    public double getY() {
        return AppHolder.get().entityState.y(handle);
    }

    public double getZ() {
        return AppHolder.get().entityState.z(handle);
    }

    public float getYaw() {
        return AppHolder.get().entityState.yaw(handle);
    }

    public void setYaw(float yaw) {
        AppHolder.get().entityState.setYaw(handle, yaw);
    }

    public float getPitch() {
        return AppHolder.get().entityState.pitch(handle);
    }

    public void setPitch(float pitch) {
        AppHolder.get().entityState.setPitch(handle, pitch);
    }

    /** The sum of every turn of the yaw, unwrapped. */
    public float getTotalYaw() {
        // Unlike getYaw, this is not wrapped to one turn. Two full turns give 720, not 0.
        return AppHolder.get().entityState.value(handle, "totalYaw");
    }

    public void setTotalYaw(float totalYaw) {
        AppHolder.get().entityState.setValue(handle, "totalYaw", totalYaw);
    }

    public float getTotalPitch() {
        return AppHolder.get().entityState.value(handle, "totalPitch");
    }

    public void setTotalPitch(float totalPitch) {
        AppHolder.get().entityState.setValue(handle, "totalPitch", totalPitch);
    }

    /** The head yaw the game sends to the server. */
    public void setSyncedYaw(float yaw) {
        AppHolder.get().entityState.setValue(handle, "syncedYaw", yaw);
    }

    /** The body yaw, which the synced body yaw follows. */
    public float getSyncSource() {
        return AppHolder.get().entityState.value(handle, "bodyYaw");
    }

    public void setSyncedValue(float value) {
        AppHolder.get().entityState.setValue(handle, "syncedBodyYaw", value);
    }

    public double distanceTo(double x, double y, double z) {
        double dx = getX() - x;
        double dy = getY() - y;
        double dz = getZ() - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The armour the entity wears. */
    public ResultSet getResultSet() {
        return new ResultSet(AppHolder.get().itemState.armorStacks(handle));
    }

    /** The entity's own health. */
    public float getBaseStrength() {
        return AppHolder.get().entityState.health(handle);
    }

    // ---- movement state (the physics step and the copy of a controlled player read and set these) ----

    /** The motion along x, as a float (the player's snapshot reads it so). */
    public float getVelocityX() {
        // Cast to float, so move adds to a rounded x motion while z keeps full double precision.
        return (float) AppHolder.get().entityState.motion(handle, 0);
    }

    public void setVelocityX(double v) {
        AppHolder.get().entityState.setMotion(handle, 0, v);
    }

    public double getVelocityY() {
        return AppHolder.get().entityState.motion(handle, 1);
    }

    public void setVelocityY(double v) {
        AppHolder.get().entityState.setMotion(handle, 1, v);
    }

    public double getVelocityZ() {
        return AppHolder.get().entityState.motion(handle, 2);
    }

    public void setVelocityZ(double v) {
        AppHolder.get().entityState.setMotion(handle, 2, v);
    }

    public void setX(double x) {
        // Each coordinate setter reads the other two coordinates and sets all three at once.
        // Setting x, y and z one after another costs three position updates.
        AppHolder.get().entityState.setPosition(handle, x, getY(), getZ());
    }

    public void setY(double y) {
        AppHolder.get().entityState.setPosition(handle, getX(), y, getZ());
    }

    public void setZ(double z) {
        AppHolder.get().entityState.setPosition(handle, getX(), getY(), z);
    }

    /** Moves the entity by the offset, stopped by solid blocks. */
    public void setPosition(double dx, double dy, double dz) {
        // Takes an offset, not a position. setX, setY or setZ set an absolute coordinate.
        AppHolder.get().entityState.moveBy(handle, getContext().unwrap(), dx, dy, dz);
    }

    /** Whether the entity's box moved by the offset would meet no solid block. */
    public boolean canMove(double dx, double dy, double dz) {
        // Checks only; nothing about the entity is changed.
        return AppHolder.get().entityState.isFree(getContext().unwrap(), AppHolder.get().entityState.box(handle, dx, dy, dz));
    }

    /** Turns the strafe and forward input into motion along the yaw, scaled to the speed. */
    public void move(float strafe, float forward, float speed) {
        float f = strafe * strafe + forward * forward;
        // Input with a squared length under 1e-4, such as no keys held, adds no motion.
        if (f < 1.0E-4F) return;
        // Input is normalised only when its length is over 1. Strafe 1 and forward 1 at speed 0.1
        // give 0.1 / 1.414, which is 0.0707 along each axis.
        f = Math.max((float) Math.sqrt(f), 1.0F);
        f = speed / f;
        // Yaw is in degrees and is converted to radians. At yaw 0, strafe adds to x and forward
        // adds to z.
        double sin = Math.sin(getYaw() * Math.PI / 180.0), cos = Math.cos(getYaw() * Math.PI / 180.0);
        setVelocityX(getVelocityX() + strafe * f * cos - forward * f * sin);
        setVelocityZ(getVelocityZ() + forward * f * cos + strafe * f * sin);
    }

    @Override
    public app.ui.EntityBox getBounds() {
        // A new box wrapper is built on each call.
        return new app.ui.EntityBox(handle);
    }

    public app.ui.EntityBox getLowerBounds() {
        return new app.ui.EntityBox(handle);
    }

    /** Puts the entity into the box (a host box, as {@link app.ui.EntityBox#offset} gives). */
    public void setLowerBounds(Object box) {
        AppHolder.get().entityState.setBox(handle, box);
    }

    /** In water. */
    public boolean isInWater() {
        return AppHolder.get().entityState.flag(handle, "inWater");
    }

    /** In lava. */
    public boolean isInLava() {
        return AppHolder.get().entityState.flag(handle, "inLava");
    }

    /** Standing on the ground. */
    public boolean isGrounded() {
        return AppHolder.get().entityState.onGround(handle);
    }

    /** The last move was stopped by a wall. */
    public boolean isCollidedHorizontally() {
        return AppHolder.get().entityState.flag(handle, "collidedHorizontally");
    }

    /** On a ladder or vine. */
    public boolean isOnLadder() {
        return AppHolder.get().entityState.flag(handle, "onLadder");
    }

    public boolean isSneaking() {
        return AppHolder.get().entityState.flag(handle, "sneaking");
    }

    public void setJumping(boolean jumping) {
        AppHolder.get().entityState.setFlag(handle, "jumping", jumping);
    }

    public void setFallDistance(float distance) {
        AppHolder.get().entityState.setValue(handle, "fallDistance", distance);
    }

    /** The half width. */
    public float getRadius() {
        return getWidth() / 2;
    }

    public void setHeight(float height) {
        AppHolder.get().entityState.setHeight(handle, height);
    }

    /** The eye height. */
    public void setDepth(float depth) {
        AppHolder.get().entityState.setEyeHeight(handle, depth);
    }

    public void setStepHeight(double height) {
        // The cast selects the float overload, so this call does not recurse.
        setStepHeight((float) height);
    }

    /** The walking speed. */
    public float getSpeedFactor() {
        return AppHolder.get().entityState.walkSpeed(handle);
    }

    public void setSpeedFactor(float v) {
        AppHolder.get().entityState.setValue(handle, "speedFactor", v);
    }

    /** The speed of steering in the air. */
    public float getAirSpeed() {
        return AppHolder.get().entityState.airSpeed(handle);
    }

    public void setAirSpeed(float v) {
        AppHolder.get().entityState.setValue(handle, "airSpeed", v);
    }

    public void setPrevX(double x) { AppHolder.get().entityState.setPrevious(handle, "x", x); }
    public void setPrevY(double y) { AppHolder.get().entityState.setPrevious(handle, "y", y); }
    public void setPrevZ(double z) { AppHolder.get().entityState.setPrevious(handle, "z", z); }
    public void setPrevYaw(float yaw) { AppHolder.get().entityState.setPrevious(handle, "yaw", yaw); }
    public void setPrevPitch(float pitch) { AppHolder.get().entityState.setPrevious(handle, "pitch", pitch); }

    // Further per-entity values the copy of a controlled player carries over, kept by name on the entity.
    public float getStance() { return AppHolder.get().entityState.value(handle, "stance"); }
    public void setStance(float v) { AppHolder.get().entityState.setValue(handle, "stance", v); }
    public double getHeightOffset() { return AppHolder.get().entityState.value(handle, "heightOffset"); }
    /**
     * Stored as a float, so the double loses precision and getHeightOffset returns the rounded
     * value.
     */
    public void setHeightOffset(double v) { AppHolder.get().entityState.setValue(handle, "heightOffset", (float) v); }
    public float getShape() { return AppHolder.get().entityState.value(handle, "shape"); }
    public void setShape(float v) { AppHolder.get().entityState.setValue(handle, "shape", v); }
    public float getFlag() { return AppHolder.get().entityState.value(handle, "flag"); }
    public void setFlag(float v) { AppHolder.get().entityState.setValue(handle, "flag", v); }
    public float getHeightScale() { return AppHolder.get().entityState.value(handle, "heightScale"); }
    public void setHeightScale(float v) { AppHolder.get().entityState.setValue(handle, "heightScale", v); }
    public float getMinVersion() { return AppHolder.get().entityState.value(handle, "minVersion"); }
    public void setMinVersion(float v) { AppHolder.get().entityState.setValue(handle, "minVersion", v); }
    public float getMaxVersion() { return AppHolder.get().entityState.value(handle, "maxVersion"); }
    public void setMaxVersion(float v) { AppHolder.get().entityState.setValue(handle, "maxVersion", v); }
    public float getCrouch() { return AppHolder.get().entityState.value(handle, "crouch"); }
    public void setCrouch(float v) { AppHolder.get().entityState.setValue(handle, "crouch", v); }
    public float getSpeedScale() { return AppHolder.get().entityState.value(handle, "speedScale"); }
    public void setSpeedScale(float v) { AppHolder.get().entityState.setValue(handle, "speedScale", v); }
    public float getRadiusValue() { return AppHolder.get().entityState.value(handle, "radiusValue"); }
    public void setRadiusValue(float v) { AppHolder.get().entityState.setValue(handle, "radiusValue", v); }
    public float getFlagMask() { return AppHolder.get().entityState.value(handle, "flagMask"); }
    public void setFlagMask(float v) { AppHolder.get().entityState.setValue(handle, "flagMask", v); }

    /** A list of host item stacks. */
    public static class ResultSet {
        private final java.util.List<Object> entries;

        ResultSet(java.util.List<Object> entries) {
            // Wraps the host list without copying it.
            this.entries = entries;
        }

        public java.util.List<Object> getEntries() {
            return entries;
        }
    }
}
