package app.ui;

import com.network.communication.NetworkChannelHandler;
import com.util.identifier.UniqueIdentifier;

import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.self;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Party sharing. Position, health, target, held item, visibility, world list and chat go from
 * one group member through the server to the other.
 */
class PartySharingTest {
    /**
     * Records chat events. The list may be read by the test while the dispatcher is still adding
     * to it.
     */
    public static class Recorder implements InputListener {
        final List<TaggedResourceRequest> chat = new CopyOnWriteArrayList<>();

        @EventHandler2
        public void onChat(TaggedResourceRequest event) {
            chat.add(event);
        }
    }

    @Test
    void partyDataReachesTheOtherMember() throws Exception {
        Recorder recorder = new Recorder();
        // Registered before anyone connects so no chat is missed. It is unregistered in finally so
        // it does not reach other tests.
        EventDispatcher.INSTANCE.register(recorder);
        try (SocialClients social = new SocialClients()) {
            // outsider never joins the group and shows that party data reaches members only.
            SocialClients.Member alice = social.connect(), bob = social.connect(), outsider = social.connect();
            NetworkChannelHandler a = alice.handler;
            // Alice invites and Bob accepts. Each step is awaited so the group exists before any
            // data is sent.
            await(a.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            await(bob.handler.send(new GroupInviteRequest(self(alice), true)));

            Map<Short, Integer> effects = new LinkedHashMap<>();
            effects.put((short) 1, 2);
            // A zero value is included so that the test also checks it survives the trip.
            effects.put((short) 10, 0);
            UUID target = UUID.randomUUID();
            // A negative, fractional z shows that both the sign and the fraction survive.
            EntityState state = new EntityState(new PositionData(10.5, 64.0, -3.25), new PlayerStatus(15.0F, 20.0F, 4.0F, 3, effects), new UniqueIdentifier(target));
            a.send(new UserDataPacket(new long[]{self(alice).getId()}, new EntityState[]{state}));
            a.send(new HeldItemPacket(5));
            a.send(new VisibilityPacket(self(alice), false));
            a.send(UserListPacket.ofChangedWorld(new long[]{self(alice).getId()}));
            a.send(new ChatMessage(new ComponentRef(self(alice).getId(), self(alice).getName()), "hello party"));

            UserDataPacket data = bob.last(UserDataPacket.class);
            assertArrayEquals(new long[]{self(alice).getId()}, data.getUserIds());
            EntityState received = data.getMinecraftData()[0];
            assertEquals(-3.25, received.getPosition().getZ());
            assertEquals(15.0F, received.getHealth().getHealth());
            assertEquals(20.0F, received.getHealth().getMaxHealth());
            assertEquals(effects, received.getHealth().getPotionEffects());
            assertEquals(target, received.getTarget().getUuid());
            assertEquals(5, bob.last(HeldItemPacket.class).getHeldSlot());
            VisibilityPacket visibility = bob.last(VisibilityPacket.class);
            assertEquals(self(alice).getTimestamp(), visibility.getTimestamp());
            // Alice sent false.
            assertTrue(!visibility.isVisible());
            UserListPacket worlds = bob.last(UserListPacket.class);
            assertEquals(OperationType.CHANGED_WORLD, worlds.getOperation());
            ChatMessage chat = bob.last(ChatMessage.class);
            assertEquals("hello party", chat.getText());
            assertEquals(self(alice).getName(), chat.getSender().getName());
            assertTrue(recorder.chat.stream().anyMatch(e -> e.getHandler() == bob.handler && e.getLabel().equals("hello party")));

            // Party data goes to the group only; an optional part left out stays out.
            bob.handler.send(new UserDataPacket(new long[]{self(bob).getId()}, new EntityState[]{new EntityState(null, null, null)}));
            EntityState partial = alice.last(UserDataPacket.class).getMinecraftData()[0];
            assertNull(partial.getPosition());
            assertNull(partial.getHealth());
            assertNull(partial.getTarget());
            assertTrue(outsider.received.stream().noneMatch(UserDataPacket.class::isInstance));
            assertNotNull(alice.last(UserListPacket.class));
        } finally {
            EventDispatcher.INSTANCE.unregister(recorder);
        }
    }
}
