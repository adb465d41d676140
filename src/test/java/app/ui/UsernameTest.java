package app.ui;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static app.ui.SocialClients.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Claiming a username, then its cooldown; a name another user holds is taken.
 */
class UsernameTest {
    public static class Recorder implements InputListener {
        final List<TimestampedTagRequest> names = new CopyOnWriteArrayList<>();

        @EventHandler2
        public void onName(TimestampedTagRequest event) {
            names.add(event);
        }
    }

    @Test
    void claimWithCooldown() throws Exception {
        Recorder recorder = new Recorder();
        EventDispatcher.INSTANCE.register(recorder);
        try (SocialClients social = new SocialClients()) {
            SocialClients.Member alice = social.connect(), bob = social.connect();

            UsernameResponse claimed = await(alice.handler.send(new UsernameRequest("Alice_01")));
            assertEquals(UsernameState.SUCCESSFUL, claimed.getState());
            assertEquals("Alice_01", claimed.getUsername());
            assertEquals(60_000L, claimed.getCooldown());
            assertEquals("Alice_01", await(alice.handler.send(new com.identity.management.UniqueIdentityRecord())).getUser().getName());

            UsernameResponse again = await(alice.handler.send(new UsernameRequest("Alice_02")));
            assertEquals(UsernameState.COOLDOWN, again.getState());
            assertNull(again.getUsername());
            assertTrue(again.getCooldown() > 0 && again.getCooldown() <= 60_000L, "remaining " + again.getCooldown());

            assertEquals(UsernameState.TAKEN, await(bob.handler.send(new UsernameRequest("alice_01"))).getState());

            assertTrue(recorder.names.stream().anyMatch(e -> "Alice_01".equals(e.getUsername()) && e.getCooldown() == 60_000L));
            assertTrue(recorder.names.stream().anyMatch(e -> e.getUsername() == null && e.getCooldown() == again.getCooldown()));
        } finally {
            EventDispatcher.INSTANCE.unregister(recorder);
        }
    }
}
