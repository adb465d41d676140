package app.ui;

import com.selvarel.util.DecryptionManager;

import java.util.Vector;

/**
 * A gate on block-placement candidates: which positions may take a block, and the selection of
 * candidates (of type {@code T}) to act on.
 */
public interface ConnectionFilter<T> {
    /** Whether a block may be put at the position (nothing stands there). */
    boolean isAllowed(DecryptionManager position);

    /** Picks at most {@code count} of the candidates; returns how many were picked. */
    int process(Vector<T> candidates, int count);

    /**
     * The result of process never exceeds the count passed to it.
     */
    int getSize();

    /** Whether the position may be acted on at all (by the player, and not ruled out). */
    boolean canConnect(DecryptionManager position);
}
