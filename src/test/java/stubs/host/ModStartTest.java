package stubs.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.AimAssist;
import app.ui.Client;
import app.ui.DataStoreWrapper;

import com.selvarel.config.CipherConfiguration;

import org.junit.jupiter.api.Test;

/** The stand-in host loads the mod through its start and its loop runs the ticks and frames the start listens to. */
class ModStartTest {
    @Test
    void hostLoadsTheModAndItsLoopRunsTheStartsListeners() {
        GameHost host = new GameHost(Game.create());
        host.open(false);
        try {
            Client client = host.load();
            assertSame(Client.instance, client);
            // The start registered listeners for the tick and the frame events the loop posts.
            assertTrue(com.app.events.EventTrigger.getEventListeners().hasListeners());
            assertTrue(com.app.event.EventEmitter.getEventListeners().hasListeners());

            // A tick of the loop reaches them: AimAssist tracks a new entity of the game the mod reads, from the defaults.
            Game.Mob wolf = new Game.Mob("Wolf", 3.5, 5.0, 0.5);
            wolf.health = 8f;
            ((Game) DataStoreWrapper.getOwner()).entities.add(wolf);
            while (host.getTicks() < 1 && host.getFrames() < 100_000) {
                host.run(1);
            }
            assertEquals(20f, AimAssist.INSTANCE.getStrength(new CipherConfiguration(wolf)));
            ((Game) DataStoreWrapper.getOwner()).entities.remove(wolf);
        } finally {
            host.close();
        }
    }
}
