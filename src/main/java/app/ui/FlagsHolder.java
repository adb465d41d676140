/*
 * Reads and writes seven boolean flags on a wrapped handle through flagsAccess. On MC_1_21_6 and
 * later, each of the three setters rebuilds the flags. It reads all current flags, swaps in the
 * new value, creates a fresh flags object, points this holder at it and pushes it to the player's
 * flags registry. Earlier versions set the flag on the existing object.
 */
package app.ui;

import com.game.config.GameVersion;

/**
 * Holder for data flag wrapper
 */
public class FlagsHolder extends ObjectWrapper {
    
    public FlagsHolder(Object instance) {
        super(instance);
    }
    
    public boolean getFlagM() {
        return PacketMarker.instance().flagsAccess.getFlagM(handle);
    }

    /**
     * From MC_1_21_6 the new value takes the seventh argument, the slot that the other setters
     * fill with getFlagC.
     */
    public void setCombined(boolean value) {
        try {
            if (GameVersion.MC_1_21_6.isAtLeast()) {
                applyFlags(
                        getFlagM(), getFlagP(),
                        getFlagZ(), getFlagD(),
                        getFlagU(), getFlagG(), value);
                return;
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        PacketMarker.instance().flagsAccess.setCombined(handle, value);
    }

    /**
     * From MC_1_21_6 value takes the fifth argument, where the other setters pass getFlagU.
     */
    public void setFlagW(boolean value) {
        try {
            if (GameVersion.MC_1_21_6.isAtLeast()) {
                applyFlags(
                        getFlagM(), getFlagP(),
                        getFlagZ(), getFlagD(),
                        value, getFlagG(), getFlagC());
                return;
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        PacketMarker.instance().flagsAccess.setFlagW(handle, value);
    }

    /**
     * From MC_1_21_6 value takes the sixth argument, where the other setters pass getFlagG.
     */
    public void setFlagY(boolean value) {
        try {
            if (GameVersion.MC_1_21_6.isAtLeast()) {
                applyFlags(
                        getFlagM(), getFlagP(),
                        getFlagZ(), getFlagD(),
                        getFlagU(), value, getFlagC());
                return;
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        PacketMarker.instance().flagsAccess.setFlagY(handle, value);
    }

    public boolean getFlagP() {
        return PacketMarker.instance().flagsAccess.getFlagP(handle);
    }
    
    public boolean getFlagZ() {
        return PacketMarker.instance().flagsAccess.getFlagZ(handle);
    }
    
    public boolean getFlagD() {
        return PacketMarker.instance().flagsAccess.getFlagD(handle);
    }
    
    public boolean getFlagU() {
        return PacketMarker.instance().flagsAccess.getFlagU(handle);
    }
    
    public boolean getFlagG() {
        return PacketMarker.instance().flagsAccess.getFlagG(handle);
    }
    
    public boolean getFlagC() {
        return PacketMarker.instance().flagsAccess.getFlagC(handle);
    }

    /**
     * Returns its argument unchanged, so the catch blocks rethrow the same exception.
     */
    private static com.app.exception.SystemException unwrap(
            com.app.exception.SystemException throwable) {
        return throwable;
    }

    /**
     * Argument order follows flagsAccess.create. Because handle is reassigned, later getters on
     * this holder read the newly created object.
     */
    private void applyFlags(boolean a, boolean b, boolean c, boolean d, boolean e,
                           boolean f, boolean g) {
        FlagsHolder updated = new FlagsHolder(
                PacketMarker.instance().flagsAccess.create(a, b, c, d, e, f, g));
        this.handle = updated.getHandle();
        DataStoreWrapper.getPlayer()
                .getFlagsRegistry()
                .update(updated);
    }
}
