package app.ui;

import com.network.communication.NetworkChannelHandler;
import com.security.constants.CryptoMode;
import com.transformation.GenericTransformer;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.eventually;
import static app.ui.SocialClients.self;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Friend invites and group invites with their result codes; the invitee hears of each as an
 * event on the mod's bus.
 */
class InvitesTest {
    public static class Recorder implements InputListener {
        final List<ResourceRequest> invites = new CopyOnWriteArrayList<>();
        final List<ResourceHolder2> friendInvites = new CopyOnWriteArrayList<>();

        @EventHandler2
        public void onFriendInvite(ResourceHolder2 event) {
            friendInvites.add(event);
        }

        @EventHandler2
        public void onInvite(ResourceRequest event) {
            invites.add(event);
        }
    }

    private static CryptoMode invite(NetworkChannelHandler from, CacheManager to) throws Exception {
        return await(from.send(new InviteMessage(new ComponentRef(self(to).getId(), self(to).getName())))).getCryptoMode();
    }

    @Test
    void invitesAndGroupInvites() throws Exception {
        Recorder recorder = new Recorder();
        EventDispatcher.INSTANCE.register(recorder);
        try (SocialClients social = new SocialClients()) {
            SocialClients.Member alice = social.connect(), bob = social.connect();
            NetworkChannelHandler a = alice.handler, b = bob.handler;

            assertEquals(InviteStatus.NOT_FRIENDS, await(a.send(new InviteRequest(self(bob)))).getResponse());
            await(a.send(new GenericTransformer(self(bob).getName())));
            await(b.send(new AcceptanceRequest(await(b.send(new EmptyStatePacket())).getIncomingRequests().get(0).getId(), true)));
            assertEquals(InviteStatus.SENT, await(a.send(new InviteRequest(self(bob)))).getResponse());
            assertTrue(eventually(() -> recorder.friendInvites.stream().anyMatch(e -> e.getHandler() == b && e.getResource().getId() == self(alice).getId())));

            CryptoModePacket result = await(a.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            assertEquals(CryptoMode.SUCCESS, result.getCryptoMode());
            assertEquals(CryptoMode.ALREADY_INVITED, invite(a, bob));
            assertEquals(CryptoMode.FAILED, invite(a, alice));
            assertTrue(recorder.invites.stream().anyMatch(e -> e.getHandler() == b && e.getResource().getId() == self(alice).getId()));

            GroupInviteResponse joined = await(b.send(new GroupInviteRequest(self(alice), true)));
            assertEquals(ResponseCode.SUCCESSFULLY_ACCEPTED, joined.getResponse());
            assertNotNull(joined.getGroup());
            assertEquals(ResponseCode.NOT_INVITED, await(b.send(new GroupInviteRequest(self(alice), true))).getResponse());
            assertEquals(CryptoMode.FAILED, invite(a, bob));

            SocialClients.Member carol = social.connect();
            assertEquals(CryptoMode.SUCCESS, invite(a, carol));
            GroupInviteResponse declined = await(carol.handler.send(new GroupInviteRequest(self(alice), false)));
            assertEquals(ResponseCode.SUCCESSFULLY_DECLINED, declined.getResponse());
            assertNull(declined.getGroup());

            for (int i = 0; i < 4; i++) {
                assertEquals(CryptoMode.SUCCESS, invite(a, social.connect()));
            }
            assertEquals(CryptoMode.TOO_MANY_INVITES, invite(a, carol));

            await(carol.handler.send(new HandlerRegistry()));
            carol.handler.getChannel().closeFuture().awaitUninterruptibly();
            assertEquals(CryptoMode.NOT_ONLINE, invite(b, carol));
        } finally {
            EventDispatcher.INSTANCE.unregister(recorder);
        }
    }
}
