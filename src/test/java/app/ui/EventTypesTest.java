package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.event.EventEmitter;
import com.app.events.EventMessageBus;
import com.app.events.EventTrigger;
import com.core.processing.DataTransformationHandler;
import com.cylatro.data.ContextHolder;
import com.game.world.WorldEventManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** Each event type carries its data and runs its own side effects around its listeners. */
class EventTypesTest {
    static class Listener implements InputListener {
        final List<Object> seen = new ArrayList<>();

        @EventHandler2
        public void onTrigger(EventTrigger event) {
            seen.add("listener");
        }

        @EventHandler2
        public void onWorldTime(WorldEventManager event) {
            seen.add(event.getWorld().unwrap());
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

        @EventHandler2
        public void onFrame(EventEmitter event) {
            seen.add(TimerControl.getDelay());
            seen.add(event.getTicks());
        }

        boolean cancelFog;

        @EventHandler2
        public void onFog(DensityClient event) {
            seen.add(event.getDensity());
            event.setCanceled(cancelFog);
        }
    }

    @Test
    void eventsCarryTheirDataAndSideEffects() {
        Client.start();
        Game game = Game.create();
        GameHost host = new GameHost(game);
        Listener listener = new Listener();
        EventDispatcher.getInstance().register(listener);
        try {
            // EventTrigger runs its handler before the listeners.
            TriggerBase.setHandler(() -> listener.seen.add("handler"));
            assertTrue(new EventTrigger().fire());
            assertEquals(List.of("handler", "listener"), listener.seen);

            // The world's tick after the game's: setting the world time cancels the event, and the world takes the new time.
            listener.seen.clear();
            host.tick();
            assertEquals(6000L, game.world.time);
            assertEquals(List.of("handler", "listener", game.world), listener.seen);

            // A listener replaces the chat message; the start's chat filter writes it back into the packet the game shows.
            listener.seen.clear();
            Game.ChatPacket packet = new Game.ChatPacket("hello");
            assertTrue(host.packet(packet));
            assertEquals(List.of("hello"), listener.seen);
            assertEquals(List.of("[filtered]"), game.chat.messages);

            // LegacyEntityClient fires only for an entity.
            listener.seen.clear();
            Game.Entity zombie = game.entities.get(1);
            assertTrue(new LegacyEntityClient(zombie).fire());
            assertFalse(new LegacyEntityClient(packet).fire());
            assertEquals(List.of(zombie), listener.seen);
            assertSame(zombie, listener.seen.get(0));

            // EventEmitter resets the timer delay before its listeners run, and carries the timer's partial ticks.
            listener.seen.clear();
            TimerControl.setDelay(5);
            game.timer.partialTicks = 0.25f;
            assertTrue(new EventEmitter(game.timer).fire());
            assertEquals(List.of(-1, 0.25f), listener.seen);
        } finally {
            TriggerBase.setHandler(() -> {
            });
            EventDispatcher.getInstance().unregister(listener);
        }
    }

    @Test
    void densityIsAppliedOnlyAfterASuccessfulFire() {
        Client.start();
        Listener listener = new Listener();
        EventDispatcher.getInstance().register(listener);
        GameHost host = new GameHost(Game.current() != null ? Game.current() : Game.create());
        host.open(false);
        try {
            // Old versions set the fixed-function fog density: the game's own in each frame, then one a listener lets pass.
            System.setProperty(Game.VERSION_PROPERTY, "1.8.9");
            host.renderFrame(0f);
            assertEquals(0.1f, GL11.glGetFloat(GL11.GL_FOG_DENSITY));
            listener.seen.clear();
            assertTrue(host.fog(0.25f));
            assertEquals(0.25f, GL11.glGetFloat(GL11.GL_FOG_DENSITY));
            listener.cancelFog = true;
            assertFalse(host.fog(0.75f));
            assertEquals(0.25f, GL11.glGetFloat(GL11.GL_FOG_DENSITY));

            // Newer versions hand it to the render system; the versions between apply nothing.
            System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
            listener.cancelFog = false;
            assertTrue(host.fog(0.5f));
            assertEquals(0.5f, ContextHolder.current().handle.get("alpha", null));
            System.setProperty(Game.VERSION_PROPERTY, "1.12.2");
            assertTrue(host.fog(0.125f));
            assertEquals(0.25f, GL11.glGetFloat(GL11.GL_FOG_DENSITY));
            assertEquals(0.5f, ContextHolder.current().handle.get("alpha", null));
            assertEquals(List.of(0.25f, 0.75f, 0.5f, 0.125f), listener.seen);
        } finally {
            System.clearProperty(Game.VERSION_PROPERTY);
            host.close();
            EventDispatcher.getInstance().unregister(listener);
        }
    }
}
