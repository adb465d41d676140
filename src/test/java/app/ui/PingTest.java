package app.ui;

import com.app.events.EventProcessor;
import com.network.communication.NetworkChannelHandler;

import org.junit.jupiter.api.Test;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.self;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * N6: pings. A ping is relayed to the party within the rate limit; past it the server refuses.
 */
class PingTest {
    @Test
    void pingsAreRateLimitedAndRelayed() throws Exception {
        try (SocialClients social = new SocialClients()) {
            CacheManager alice = social.connect(), bob = social.connect();
            NetworkChannelHandler a = alice.getHandler();
            await(a.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            await(bob.getHandler().send(new GroupInviteRequest(self(alice), true)));

            long before = System.currentTimeMillis();
            EventProcessor first = await(a.send(new PingPacket2(PingData.create(42L, 3, new double[]{5.5, 70.0, -8.25}, 1.0, 0.0))));
            assertTrue(first.isAllowed());
            assertEquals(2, first.getRemaining());
            assertTrue(first.getRefillTime() >= before + 5_000L);
            assertEquals(1, await(a.send(new PingPacket2(PingData.of(1, 64, 2)))).getRemaining());
            assertEquals(0, await(a.send(new PingPacket2(PingData.of(-3, 65, 9)))).getRemaining());
            EventProcessor refused = await(a.send(new PingPacket2(PingData.of(0, 0, 0))));
            assertFalse(refused.isAllowed());
            assertEquals(0, refused.getRemaining());
            assertEquals(first.getRefillTime(), refused.getRefillTime());

            PingPacket relayed = null;
            for (int i = 0; i < 100 && (relayed = bob.getPartyData(PingPacket.class)) == null; i++) {
                Thread.sleep(50);
            }
            assertEquals(self(alice).getId(), relayed.getSenderId());
            assertEquals(PingTargetType.BLOCK, relayed.getPingTargetType());
        }
    }
}
