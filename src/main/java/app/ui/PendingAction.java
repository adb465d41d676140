package app.ui;

import com.selvarel.util.CipherUtility;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A block the finder found: its position and id, the target it matched with that target's
 * enabled flag, and a tick count.
 */
public class PendingAction {
    public int posX;
    public int posY;
    public int posZ;
    public int blockId;
    public CipherUtility utility;
    public AtomicBoolean enabled;
    public int ticks;

    /**
     * Delegates to reset, so a new instance and a reused one hold the same fields.
     */
    public PendingAction(int posX, int posY, int posZ, int blockId, CipherUtility utility, AtomicBoolean enabled, int ticks) {
        reset(posX, posY, posZ, blockId, utility, enabled, ticks);
    }

    /**
     * Overwrites every field, so nothing from the previous block survives reuse. enabled is the
     * target's own flag object, not a copy, so toggling the target shows here.
     */
    public void reset(int posX, int posY, int posZ, int blockId, CipherUtility utility, AtomicBoolean enabled, int ticks) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.blockId = blockId;
        this.utility = utility;
        this.enabled = enabled;
        this.ticks = ticks;
    }
}
