package com.network.context;

import app.ui.IndexedEntry;
import com.selvarel.util.DecryptionManager;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

import app.ui.AttributeHandle;
import app.ui.ConnectionSettings;
import app.ui.DataStoreWrapper;
import app.ui.NetworkManager;
import com.data.processing.DataTransformer;
import stubs.host.Game;

import java.util.ArrayList;
import java.util.Vector;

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

    @Test
    void theGateLetsOnlyOpenAllowedNeighboursThrough() throws Exception {
        if (Game.current() == null) {
            Game.create();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        game.world.loadChunk(20, 20);
        game.world.setBlock(322, 10, 322, game.registry.block("stone"));
        game.player.setPosition(320.5, 10.0, 320.5);
        ConnectionSettings world = new ConnectionSettings(game.world);
        AttributeHandle player = DataStoreWrapper.getPlayer();

        // The gate is package-private in app.ui: built the way its package would build it.
        java.lang.reflect.Constructor<?> ctor = Class.forName("app.ui.ConnectionGate").getDeclaredConstructors()[0];
        ctor.setAccessible(true);
        NetworkManager manager = new NetworkManager();
        ArrayList<Object> selected = new ArrayList<>();
        @SuppressWarnings("unchecked")
        app.ui.ConnectionFilter<ConnectionContext> gate = (app.ui.ConnectionFilter<ConnectionContext>) ctor.newInstance(
                manager, 100, 8, 4, world, player, new DataTransformer(), selected);
        assertEquals(112, gate.getSize());

        DecryptionManager stone = new DecryptionManager(322, 10, 322);
        assertFalse(gate.isAllowed(stone), "a block stands there");
        assertTrue(gate.isAllowed(new DecryptionManager(322, 12, 322)));
        assertFalse(gate.canConnect(new DecryptionManager(320, 11, 320)), "the player's head is there");

        // Candidates: the stone's top neighbour (open), the stone itself (west of 323), the player's feet.
        Vector<ConnectionContext> candidates = new Vector<>();
        candidates.add(new ConnectionContext(stone, IndexedEntry.fromIndex(1)));
        candidates.add(new ConnectionContext(new DecryptionManager(323, 10, 322), IndexedEntry.WEST));
        candidates.add(new ConnectionContext(new DecryptionManager(320, 10, 320), null));
        assertEquals(1, gate.process(candidates, 5));
        assertSame(candidates.get(0), selected.get(0));
        // The picked position is ruled out afterwards.
        assertFalse(gate.canConnect(new DecryptionManager(322, 11, 322)));
        assertEquals(0, gate.process(candidates, 5));
    }
}
