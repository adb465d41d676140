package app.ui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.event.EventEmitter;
import com.selvarel.config.CipherConfiguration;
import com.util.arrays.ArrayUtility;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class CipherCacheTest {
    /**
     * Reads a private field of the singleton so the test can move its clocks.
     */
    private static Object field(String name) throws ReflectiveOperationException {
        Field field = CipherCache.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(CipherCache.INSTANCE);
    }

    @Test
    void tileEntriesAreBuiltOnTicksAndDroppedWhenIdle() throws Exception {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        // Clears any entry built by an earlier test on the shared game.
        CipherCache.INSTANCE.clear();
        game.world.setBlock(6, 5, 6, game.registry.block("chest"));
        Object chest = game.world.chunkAt(6, 6).blockEntities.stream()
                .filter(t -> t.pos.x == 6 && t.pos.z == 6).findFirst().orElseThrow();
        CipherConfiguration tile = new CipherConfiguration(chest);

        // On the client's world a tick builds nothing.
        game.world.set("client", true);
        // A miss returns null and queues the tile for the next tick.
        assertNull(CipherCache.INSTANCE.lookup(tile));
        new EventEmitter(1.0F).fire();
        assertNull(CipherCache.INSTANCE.lookup(tile));

        // On the integrated server's world the next tick builds the entry the lookup queued.
        game.world.set("client", false);
        new EventEmitter(1.0F).fire();
        CipherEntry entry = CipherCache.INSTANCE.lookup(tile);
        assertNotNull(entry);
        assertSame(entry, CipherCache.INSTANCE.lookup(tile));

        // Ten idle seconds later a tick drops it.
        ((ArrayUtility) field("throttle")).setTimestamp(0L);
        ((Map<Long, Long>) field("lastAccess")).replaceAll((key, time) -> time - 11_000L);
        new EventEmitter(1.0F).fire();
        game.world.set("client", true);
        assertNull(CipherCache.INSTANCE.lookup(tile));
    }
}
