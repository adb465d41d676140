package com.network.context;

import app.ui.IndexedEntry;
import com.selvarel.util.DecryptionManager;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlacementCandidateTest {
    @Test
    void positionAndSideGiveTheNeighbourOnce() {
        DecryptionManager pos = new DecryptionManager(4, 5, 6);
        ConnectionContext above = new ConnectionContext(pos, IndexedEntry.fromIndex(1));
        DecryptionManager target = above.getDecryptionManager();
        assertEquals(4, target.getX());
        assertEquals(6, target.getY());
        assertEquals(6, target.getZ());
        assertSame(target, above.getDecryptionManager(), "worked out once, then reused");

        DecryptionManager west = new ConnectionContext(pos, IndexedEntry.WEST).getDecryptionManager();
        assertEquals(3, west.getX());
        assertEquals(5, west.getY());

        // Without a side, or with the side switched off, the position itself is the candidate.
        assertSame(pos, new ConnectionContext(pos, null).getDecryptionManager());
        assertSame(pos, new ConnectionContext(pos, IndexedEntry.DOWN, false).getDecryptionManager());
    }
}
