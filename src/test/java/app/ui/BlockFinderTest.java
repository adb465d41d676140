package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.selvarel.util.CipherUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class BlockFinderTest {
    private static Game world() {
        Game game = Game.current() != null ? Game.current() : Game.create();
        if (Client.instance == null) {
            Client.start();
        }
        game.changeWorld();
        game.world.loadChunk(0, 0);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 1; y < 5; y++) {
                    game.world.setBlock(x, y, z, game.registry.block("stone"));
                }
            }
        }
        game.player.setPosition(0.5, 5.0, 0.5);
        return game;
    }

    private static CipherUtility ore(Game game) {
        return new CipherUtility(JsonParser.parseString("{\"id\":" + game.registry.block("diamond_ore").numericId + "}").getAsJsonObject());
    }

    @Test
    void backgroundScanFindsExposedTargetsAroundThePlayer() throws Exception {
        Game game = world();
        game.world.setBlock(2, 4, 2, game.registry.block("diamond_ore"));
        game.world.setBlock(1, 2, 1, game.registry.block("diamond_ore"));
        List<PendingAction> found = new CopyOnWriteArrayList<>();
        ChunkScanner scanner = new ChunkScanner(found, List.of(ore(game)), new Settings2(4));
        scanner.setValidating(true);
        scanner.start2();
        try {
            for (int i = 0; i < 100 && found.isEmpty(); i++) {
                Thread.sleep(20);
            }
            Thread.sleep(200);
            assertEquals(1, found.size());
            PendingAction entry = found.get(0);
            assertEquals(List.of(2, 4, 2), List.of(entry.posX, entry.posY, entry.posZ));
            assertTrue(entry.enabled.get());

            // The block changes: its entry goes on the next pass.
            game.world.setBlock(2, 4, 2, game.registry.block("stone"));
            for (int i = 0; i < 100 && !found.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertTrue(found.isEmpty());
        } finally {
            scanner.stop();
        }
    }

    @Test
    void oneShotSearchOverChunkSections() {
        Game game = world();
        game.world.setBlock(2, 4, 2, game.registry.block("diamond_ore"));
        game.world.setBlock(5, 2, 5, game.registry.block("diamond_ore"));
        List<CipherUtility> targets = new ArrayList<>(List.of(ore(game)));

        List<List<Integer>> all = CellSearch.buildCandidates(targets, 64, false).stream()
                .map(b -> List.of(b.id, b.x, b.y, b.z)).collect(Collectors.toList());
        assertEquals(2, all.size());
        assertTrue(all.contains(List.of(game.registry.block("diamond_ore").numericId, 5, 2, 5)));

        ArrayList<Bounds> exposed = CellSearch.buildCandidates(targets, 64, true);
        assertEquals(1, exposed.size());
        assertEquals(List.of(2, 4, 2), List.of(exposed.get(0).x, exposed.get(0).y, exposed.get(0).z));
        CellSearch.recycle(exposed.get(0));
        assertTrue(CellSearch.obtain(1, 0, 9, 9, 9) == exposed.get(0));
    }
}
