package stubs.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.AimAssist;
import app.ui.CipherCache;
import app.ui.Client;
import app.ui.DataStoreWrapper;

import com.selvarel.config.CipherConfiguration;

import org.junit.jupiter.api.Test;

/** S1: the stand-in host loads the mod through its start and its loop drives the listeners the start registered. */
class ModStartTest {
    @Test
    void hostLoadsTheModAndItsTicksAndFramesReachTheStartsListeners() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod binds to the first game it sees (DataStoreWrapper keeps it): the host runs that game.
        Game game = (Game) DataStoreWrapper.getOwner();
        GameHost host = new GameHost(game);
        Game.Mob zombie = new Game.Mob("Zombie", 1.5, 5.0, 3.5);
        host.open(false);
        try {
            Client client = host.load();
            assertSame(Client.instance, client);

            // The game's own state: a wounded zombie that just came in, and a chest in a world the
            // integrated server runs.
            zombie.health = 7f;
            game.entities.add(zombie);
            game.world.set("client", false);
            game.world.setBlock(6, 5, 9, game.registry.block("chest"));
            Game.BlockEntity chest = game.world.chunks.values().stream().flatMap(c -> c.blockEntities.stream())
                    .filter(t -> t.pos.x == 6 && t.pos.y == 5 && t.pos.z == 9).findFirst().orElseThrow();
            CipherConfiguration tile = new CipherConfiguration(chest);
            assertEquals(7f, AimAssist.INSTANCE.getStrength(new CipherConfiguration(zombie)));
            CipherCache.INSTANCE.clear();
            assertNull(CipherCache.INSTANCE.lookup(tile));

            while (host.getTicks() < 2 && host.getFrames() < 100_000) {
                host.run(1);
            }
            assertTrue(host.getTicks() >= 2);

            // Ticks reached AimAssist: it now tracks the zombie at full strength.
            assertEquals(20f, AimAssist.INSTANCE.getStrength(new CipherConfiguration(zombie)));
            // Render frames reached CipherCache: it built the entry for the tile queued above.
            assertNotNull(CipherCache.INSTANCE.lookup(tile));
        } finally {
            game.world.set("client", true);
            game.entities.remove(zombie);
            host.close();
        }
    }
}
