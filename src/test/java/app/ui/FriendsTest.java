package app.ui;

import com.app.device.DeviceIdentifier;
import com.network.communication.NetworkChannelHandler;
import com.resource.management.ResourceIdentifier;
import com.security.identity.UuidSecurityManager;
import com.transformation.GenericTransformer;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.host.Game;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.eventually;
import static app.ui.SocialClients.self;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Friend list, sending a request, accepting and declining, with the reply statuses.
 */
class FriendsTest {
    public static class Recorder implements InputListener {
        final List<ResourceTransformer> requests = new CopyOnWriteArrayList<>();
        final List<DeviceIdentifier> added = new CopyOnWriteArrayList<>();

        @EventHandler2
        public void onRequest(ResourceTransformer event) {
            requests.add(event);
        }

        @EventHandler2
        public void onAdded(DeviceIdentifier event) {
            added.add(event);
        }
    }

    @Test
    void requestAcceptAndDecline() throws Exception {
        Recorder recorder = new Recorder();
        EventDispatcher.INSTANCE.register(recorder);
        try (SocialClients social = new SocialClients()) {
            SocialClients.Member alice = social.connect(), bob = social.connect(), carol = social.connect();
            NetworkChannelHandler a = alice.handler, b = bob.handler, c = carol.handler;

            FriendRequestResponse sent = await(a.send(new GenericTransformer(self(bob).getName())));
            assertEquals(RequestStatus.SENT, sent.getStatus());
            assertEquals(self(bob).getId(), sent.getResource().getUserId());
            assertEquals(RequestStatus.ALREADY_SENT, await(a.send(new GenericTransformer(self(bob).getName()))).getStatus());
            assertEquals(RequestStatus.USER_NOT_FOUND, await(a.send(new GenericTransformer("nobody"))).getStatus());
            assertEquals(RequestStatus.SELF, await(a.send(new GenericTransformer(self(alice).getName()))).getStatus());
            assertNull(await(a.send(new GenericTransformer("nobody"))).getResource());

            FriendList bobs = await(b.send(new EmptyStatePacket()));
            assertEquals(5, EmptyStatePacket.getSharedSizes().length, "set as the class loads");
            assertEquals(1, bobs.getIncomingRequests().size());
            ResourceIdentifier incoming = bobs.getIncomingRequests().get(0);
            assertEquals(self(alice).getId(), incoming.getUserId());
            assertEquals(sent.getResource().getId(), incoming.getId());
            // Bob was told of the request as it came: an event on the mod's bus.
            assertTrue(recorder.requests.stream().anyMatch(e -> e.getHandler() == b));

            AcceptanceResponse accepted = await(b.send(new AcceptanceRequest(incoming.getId(), true)));
            assertEquals(FriendStatus.ACCEPTED, accepted.getStatus());
            assertEquals(self(alice).getName(), accepted.getFriendModel().getName());
            assertTrue(accepted.getFriendModel().isOnline());
            FriendList alices = await(a.send(new EmptyStatePacket()));
            UuidSecurityManager friend = alices.getFriends().get(0);
            assertEquals(self(bob).getId(), friend.getId());
            assertTrue(alices.getOutgoingRequests().isEmpty());
            assertEquals(RequestStatus.ALREADY_FRIENDS, await(a.send(new GenericTransformer(self(bob).getName()))).getStatus());
            assertTrue(recorder.added.stream().anyMatch(e -> e.getHandler() == b && e.getName().equals(self(alice).getName())));

            assertTrue(await(c.send(new FriendRequest(self(bob)))).isSuccess());
            assertFalse(await(c.send(new FriendRequest(self(bob)))).isSuccess());
            long carols = await(b.send(new EmptyStatePacket())).getIncomingRequests().get(0).getId();
            AcceptanceResponse declined = await(b.send(new AcceptanceRequest(carols, false)));
            assertEquals(FriendStatus.DECLINED, declined.getStatus());
            assertNull(declined.getFriendModel());
            assertEquals(FriendStatus.NOT_FOUND, await(b.send(new AcceptanceRequest(carols, true))).getStatus());
            assertEquals(1, await(b.send(new EmptyStatePacket())).getFriends().size());

            // Only the friend list and an accepted request make a friend: a stranger's group invite
            // does not, and an unfriend reply takes the friend away.
            BoundingBox2 zombie = new BoundingBox2(Game.create().entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow());
            FriendManager friends = new FriendManager(bob);
            await(c.send(new UsernameRequest("Zombie")));
            await(c.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            assertTrue(eventually(() -> bob.getConfigs().containsKey(self(carol).getId())));
            assertFalse(friends.isFriend(zombie));
            assertTrue(await(c.send(new FriendRequest(self(bob)))).isSuccess());
            await(b.send(new AcceptanceRequest(await(b.send(new EmptyStatePacket())).getIncomingRequests().get(0).getId(), true)));
            assertTrue(eventually(() -> friends.isFriend(zombie)));
            assertTrue(await(b.send(new UserIdPacket(self(carol)))).isSuccess());
            assertTrue(eventually(() -> !friends.isFriend(zombie)));
            // the unfriended side hears of it too
            long bobId = self(bob).getId();
            assertTrue(eventually(() -> carol.getConfigs().containsKey(bobId) && !carol.getConfigs().get(bobId).isEnabled()));
        } finally {
            EventDispatcher.INSTANCE.unregister(recorder);
        }
    }
}
