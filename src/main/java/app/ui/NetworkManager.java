package app.ui;

import com.data.processing.DataTransformer;
import com.network.context.ConnectionContext;
import com.selvarel.util.DecryptionManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Plans block placements: keeps the positions already ruled out, and selects from the candidates
 * those whose target position is open and allowed.
 */
public class NetworkManager {
    private final PositionFilter filter = new PositionFilter();

    public static PositionFilter getFilter(NetworkManager manager) {
        return manager.filter;
    }

    /**
     * Moves at most {@code count} candidates whose target position is open in the world, allowed
     * for the player and not ruled out from {@code candidates} into {@code selected}; those
     * positions are ruled out from then on. Returns how many were selected.
     */
    @SuppressWarnings("unchecked")
    public static int selectConnections(NetworkManager manager, DataTransformer transformer, List selected,
            AttributeHandle player, ConnectionSettings world, Vector<ConnectionContext> candidates, int count) {
        int picked = 0;
        for (ConnectionContext candidate : candidates) {
            if (picked >= count) {
                break;
            }
            DecryptionManager target = candidate.getDecryptionManager();
            if (ConnectionChecks.isValid(world.getBlock(target.getX(), target.getY(), target.getZ()))
                    && AccessRules.permits(world, player, target) && !manager.filter.rejects(target)) {
                selected.add(candidate);
                manager.filter.add(target);
                picked++;
            }
        }
        return picked;
    }

    /** The positions ruled out. */
    public static class PositionFilter {
        private final Set<Long> positions = new HashSet<>();

        public boolean rejects(DecryptionManager position) {
            return positions.contains(key(position));
        }

        void add(DecryptionManager position) {
            positions.add(key(position));
        }

        private static long key(DecryptionManager p) {
            return ((long) p.getX() & 0x3FFFFFFL) << 38 | ((long) p.getZ() & 0x3FFFFFFL) << 12 | (p.getY() & 0xFFFL);
        }
    }
}
