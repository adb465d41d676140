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
        // Every test shares one game; it is created only by whichever test runs first.
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        // A chunk of its own, far from the rest of the world: stone up to y 4.
        game.world.loadChunk(10, 10);
        for (int x = 160; x < 176; x++) {
            for (int z = 160; z < 176; z++) {
                for (int y = 1; y < 5; y++) {
                    game.world.setBlock(x, y, z, game.registry.block("stone"));
                }
            }
        }
        // The player stands on the top stone layer (y 4), at the chunk's corner.
        game.player.setPosition(160.5, 5.0, 160.5);
        return game;
    }

    private static CipherUtility ore(Game game) {
        return new CipherUtility(JsonParser.parseString("{\"id\":" + game.registry.block("diamond_ore").numericId + "}").getAsJsonObject());
    }

    @Test
    void backgroundScanFindsExposedTargetsAroundThePlayer() throws Exception {
        Game game = world();
        // This ore is in the top layer with air above it, so it is exposed.
        game.world.setBlock(162, 4, 162, game.registry.block("diamond_ore"));
        // This ore is buried under stone and must not be reported by the validating scan.
        game.world.setBlock(161, 2, 161, game.registry.block("diamond_ore"));
        List<PendingAction> found = new CopyOnWriteArrayList<>();
        ChunkScanner scanner = new ChunkScanner(found, List.of(ore(game)), new Settings2(4));
        scanner.setValidating(true);
        scanner.start();
        try {
            // Waits up to 100 × 20 ms = 2 s for the first hit.
            for (int i = 0; i < 100 && found.isEmpty(); i++) {
                Thread.sleep(20);
            }
            // Waits a further 200 ms so that a duplicate or late second entry would still show up
            // in the count.
            Thread.sleep(200);
            assertEquals(1, found.size());
            PendingAction entry = found.get(0);
            assertEquals(List.of(162, 4, 162), List.of(entry.posX, entry.posY, entry.posZ));
            assertTrue(entry.enabled.get());

            // The block changes: its entry goes on the next pass.
            game.world.setBlock(162, 4, 162, game.registry.block("stone"));
            for (int i = 0; i < 100 && !found.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertTrue(found.isEmpty());
        } finally {
            scanner.stop();
            // The player goes back to the origin even if an assertion fails, since the game is
            // shared with the other tests.
            game.player.setPosition(0.5, 5.0, 0.5);
        }
    }

    /** The block scan threads alive once a stopped one's last sleep is over. */
    private static long scanThreads() throws InterruptedException {
        // Waits 200 ms so that stopped threads finish their last sleep before the live ones are
        // counted.
        Thread.sleep(200);
        // Scan threads are found only by their thread name.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Block scan")).count();
    }

    @Test
    void moduleScansOnOneThreadWhileSwitchedOn() throws Exception {
        Game game = world();
        ModuleManager modules = Client.instance.getModules();
        Object finder = modules.getModule(UtilityRegistry.class);
        try {
            // Three quick off/on switches must not leave extra scan threads behind.
            for (int i = 0; i < 3; i++) {
                modules.setEnabled(finder, false);
                modules.setEnabled(finder, true);
            }
            assertEquals(1, scanThreads(), "quick switches leave one scan");
            modules.setEnabled(finder, false);
            assertEquals(0, scanThreads());
        } finally {
            modules.setEnabled(finder, true);
            game.player.setPosition(0.5, 5.0, 0.5);
        }
    }

    @Test
    void oneShotSearchOverChunkSections() {
        Game game = world();
        game.world.setBlock(162, 4, 162, game.registry.block("diamond_ore"));
        game.world.setBlock(165, 2, 165, game.registry.block("diamond_ore"));
        List<CipherUtility> targets = new ArrayList<>(List.of(ore(game)));

        // With false, every matching block is returned, buried ones included.
        List<List<Integer>> all = CellSearch.buildCandidates(targets, 64, false).stream()
                .map(b -> List.of(b.id, b.x, b.y, b.z)).collect(Collectors.toList());
        assertEquals(2, all.size());
        assertTrue(all.contains(List.of(game.registry.block("diamond_ore").numericId, 165, 2, 165)));

        ArrayList<Bounds> exposed = CellSearch.buildCandidates(targets, 64, true);
        assertEquals(1, exposed.size());
        assertEquals(List.of(162, 4, 162), List.of(exposed.get(0).x, exposed.get(0).y, exposed.get(0).z));
        CellSearch.recycle(exposed.get(0));
        // A recycled instance is handed back by the next obtain, so this compares by identity.
        assertTrue(CellSearch.obtain(1, 0, 9, 9, 9) == exposed.get(0));
        game.player.setPosition(0.5, 5.0, 0.5);
    }
}
