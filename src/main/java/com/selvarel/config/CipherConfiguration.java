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

    public app.ui.PlayerAbilities getAbilities() {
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

    /** The id the world finds this block entity by. */
    public int getTileId() {
        return getId();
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

    /** The entity's health as the game reports it now. */
    public float getSnapshot() {
        return getBaseStrength();
    }

    /** The entity's own health. */
    public float getBaseStrength() {
        return AppHolder.get().entityState.health(handle);
    }

    /** A list of host item stacks. */
    public static class ResultSet {
        private final java.util.List<Object> entries;

        ResultSet(java.util.List<Object> entries) {
            this.entries = entries;
        }

        public java.util.List<Object> getEntries() {
            return entries;
        }
    }
}
