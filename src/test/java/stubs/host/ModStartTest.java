package stubs.host;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.Client;

import org.junit.jupiter.api.Test;

/** S1: the stand-in host loads the mod through its start and its loop runs the ticks and frames the start listens to. */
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

            while (host.getTicks() < 2 && host.getFrames() < 100_000) {
                host.run(1);
            }
            assertTrue(host.getTicks() >= 2 && host.getFrames() >= 2);
        } finally {
            host.close();
        }
    }
}
