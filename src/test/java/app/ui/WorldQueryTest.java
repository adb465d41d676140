package app.ui;

import com.network.transmission.DataTransmissionManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Block and block state at a position, and the state's properties, on both lookup paths. */
class WorldQueryTest {
    @AfterEach
    void resetVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    @Test
    void loadedChunkSectionsAndBiomes() {
        Game game = Game.create();
        SectionDataHolder chunk = new SectionDataHolder(game.world.chunkAt(20, -5));
        assertEquals(1, chunk.getSize(), "chunk x");
        assertEquals(-1, chunk.getCount(), "chunk z");
        assertFalse(chunk.isEmpty());
        assertEquals(1, chunk.getDataProcessors().stream().filter(s -> !s.isEmpty()).count(), "only the ground section holds blocks");
        game.world.setBlock(20, 40, -5, game.registry.block("stone"));
        assertEquals(2, chunk.getDataProcessors().stream().filter(s -> !s.isEmpty()).count());
        assertEquals(2, chunk.getShiftedValue(37));
        assertEquals(-1, chunk.getShiftedValue(-1));
        assertEquals(16, chunk.getDataProcessors().size());
        game.world.chunkAt(20, -5).biomes[4 * 16 + 3] = "desert";
        assertEquals("desert", chunk.getCellValue(3, 4, new com.core.processing.DataProcessor(null)).unwrap());
    }

    @Test
    void entitiesInABoxLeaveOutTheGivenEntity() {
        System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
        if (Game.current() == null) Game.create();
        Game game = (Game) DataStoreWrapper.getOwner();
        Game.Entity p = game.player;
        List<BoundingBox2> found = new ArrayList<>();
        new SectionDataHolder(null).forEachMatching(new BoundingBox2(p),
                BoundingBox3.of(p.x - 0.1, p.y, p.z - 0.1, p.x + 0.1, p.y + 1, p.z + 0.1), found, null);
        assertTrue(found.stream().noneMatch(e -> e.unwrap() == p), "the player itself is left out");
    }

    @Test
    void blockStateAtPositionAndItsProperties() {
        for (String version : new String[]{"1.12.2", "1.20.6"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            Game game = Game.create();
            game.world.setBlock(7, 6, 7, game.registry.block("diamond_ore"));

            LevelDataWrapper chest = new LevelDataWrapper(game.world.getBlock(2, 5, 2));
            assertSame(game.registry.block("chest"), chest.getLevelData().unwrap(), version);
            assertTrue(chest.isLevelLoaded(), version);
            assertEquals("north", chest.resolve(new DataTransmissionManager(Game.FACING)), version);
            assertEquals(false, chest.resolve(new DataTransmissionManager(Game.WATERLOGGED)), version);
            assertNull(chest.resolve(new DataTransmissionManager(Game.LEVEL)), version);

            LevelDataWrapper placed = new LevelDataWrapper(game.world.getBlock(7, 6, 7));
            assertSame(game.registry.block("diamond_ore"), placed.getLevelData().unwrap());
            LevelDataWrapper air = new LevelDataWrapper(game.world.getBlock(7, 40, 7));
            assertFalse(air.isLevelLoaded());
            assertFalse(air.isVisible());
        }
    }
}
