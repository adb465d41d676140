package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.events.EventMessageBus;
import com.app.events.EventTrigger;
import com.core.processing.DataTransformationHandler;
import com.game.world.WorldEventManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

/** E3: each event type carries its data and runs its own side effects around its listeners. */
class EventTypesTest {
    static class Listener implements InputListener {
        final List<Object> seen = new ArrayList<>();

        @EventHandler2
        public void onTrigger(EventTrigger event) {
            seen.add("listener");
        }

        @EventHandler2
        public void onWorldTime(WorldEventManager event) {
            seen.add(event.getInstance().unwrap());
            event.setWorldTime(6000L);
        }

        @EventHandler2
        public void onChat(EventMessageBus event) {
            seen.add(event.getMessage().unwrap());
            event.setMessage(new DataTransformationHandler("[filtered]"));
        }

        @EventHandler2
        public void onLegacyEntity(LegacyEntityClient event) {
            seen.add(event.getEntity().unwrap());
        }
    }

    @Test
    void eventsCarryTheirDataAndSideEffects() {
        Client.start();
        Game game = Game.create();
        Listener listener = new Listener();
        EventDispatcher.getInstance().register(listener);
        try {
            // EventTrigger runs its handler before the listeners.
            TriggerBase.setHandler(() -> listener.seen.add("handler"));
            assertTrue(new EventTrigger().fire());
            assertEquals(List.of("handler", "listener"), listener.seen);

            // Setting the world time cancels the event; the new time is kept.
            listener.seen.clear();
            WorldEventManager time = new WorldEventManager(game.world);
            assertFalse(time.fire());
            assertEquals(6000L, time.getWorldTime());
            assertEquals(List.of(game.world), listener.seen);

            // A listener replaces the chat message; the start's chat filter writes it back into the packet.
            listener.seen.clear();
            Game.ChatPacket packet = new Game.ChatPacket("hello");
            assertTrue(new PacketEvent(packet).fire());
            assertEquals(List.of("hello"), listener.seen);
            assertEquals("[filtered]", packet.get("text", packet.text));

            // LegacyEntityClient fires only for an entity.
            listener.seen.clear();
            Game.Entity zombie = game.entities.get(1);
            assertTrue(new LegacyEntityClient(zombie).fire());
            assertFalse(new LegacyEntityClient(packet).fire());
            assertEquals(List.of(zombie), listener.seen);
            assertSame(zombie, listener.seen.get(0));
        } finally {
            TriggerBase.setHandler(() -> {
            });
            EventDispatcher.getInstance().unregister(listener);
        }
    }
}
