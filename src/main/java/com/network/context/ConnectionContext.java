package com.network.context;

import app.ui.BoundingBox;
import app.ui.KeySource;

import com.selvarel.util.DecryptionManager;

/**
 * A block position with an optional side; the position next to it on that side (or the position
 * itself) is worked out lazily on first access.
 */
public class ConnectionContext {

    public final DecryptionManager position;
    public final KeySource side;

    private DecryptionManager cachedTarget;
    public final boolean useSide;
    public int attemptCount;
    public BoundingBox sessionState;

    public ConnectionContext(DecryptionManager position, KeySource side, boolean useSide) {
        this.position = position;
        this.side = side;
        this.useSide = useSide;
    }

    /**
     * Built on the first call and then reused. withKeySource applies only when useSide is set and a
     * side exists, and otherwise the plain position is returned.
     */
    public DecryptionManager getDecryptionManager() {
        if(cachedTarget == null) {
            cachedTarget = useSide && side != null ? position.withKeySource(side) : position;
        }

        return cachedTarget;
    }

    /**
     * useSide defaults to true.
     */
    public ConnectionContext(DecryptionManager position, KeySource side) {
        this(position, side, true);
    }
}
