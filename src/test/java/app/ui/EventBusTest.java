package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.events.EventMessageBus;
import com.app.events.EventTrigger;
import com.game.client.GameClientInterface;
import com.game.world.WorldEventManager;
import com.core.processing.DataTransformationHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

/** Listener objects on the bus get their events in priority order, can cancel, and stop after unregister. */
class EventBusTest {
    private static final List<String> log = new ArrayList<>();

    static class Late implements InputListener {
        @EventHandler2(priority = EventPriority.LOWEST)
        public void onMessage(EventMessageBus event) {
            log.add("lowest");
        }
    }

    static class Plain implements Tagged {
        @EventHandler2
        public void onMessage(EventMessageBus event) {
            log.add("normal");
        }
    }

    static class Early implements InputListener {
        boolean cancel;

        @Subscribe(priority = EventPriority.HIGHEST)
        public void onMessage(EventMessageBus event) {
            log.add("highest");
            event.setCanceled(cancel);
        }
    }

    static class Broad implements InputListener {
        final List<Object> seen = new ArrayList<>();
        RuntimeException failure;

        @EventHandler2(priority = EventPriority.HIGH)
        public void onAny(GameClientInterface event) {
            seen.add(event.getClass());
            if (failure != null) {
                throw failure;
            }
        }

        public void notAHandler(EventTrigger event) {
            seen.add("unannotated");
        }

        @EventHandler2
        public static void staticHandler(EventTrigger event) {
            log.add("static");
        }

        @EventHandler2
        public void notAnEvent(String text) {
            seen.add(text);
        }
    }

    @Test
    void baseTypeHandlersBindingRulesAndHandlerFailures() {
        Broad broad = new Broad();
        Late late = new Late();
        EventDispatcher.getInstance().register(broad);
        EventDispatcher.getInstance().register(late);
        try {
            // A handler of the event base gets every event type; only annotated instance methods
            // taking one event are bound.
            assertTrue(new EventTrigger().fire());
            assertTrue(new WorldEventManager(null).fire());
            assertEquals(List.of(EventTrigger.class, WorldEventManager.class), broad.seen);
            assertEquals(List.of(), log);

            // A handler that throws stops the event there: the caller of fire() gets the failure.
            broad.failure = new IllegalStateException("handler failed");
            RuntimeException thrown = assertThrows(RuntimeException.class,
                    () -> new EventMessageBus(new DataTransformationHandler("x")).fire());
            assertSame(broad.failure, thrown);
            assertEquals(List.of(), log);
        } finally {
            EventDispatcher.getInstance().unregister(broad);
            EventDispatcher.getInstance().unregister(late);
            log.clear();
        }
    }

    @Test
    void priorityOrderCancelAndUnregister() {
        Client.start();
        EventDispatcher bus = EventDispatcher.getInstance();
        Late late = new Late();
        Plain plain = new Plain();
        Early early = new Early();
        bus.register(late);
        bus.register(plain);
        bus.register(early);
        try {
            assertTrue(EventMessageBus.getEventListeners().hasListeners());
            EventMessageBus event = new EventMessageBus(new DataTransformationHandler("hi"));
            assertTrue(event.fire());
            assertEquals(List.of("highest", "normal", "lowest"), log);

            // A chat packet reaches the start's chat filter, which fires the message event: a
            // handler that cancels it makes fire() report false and the filter drops the packet.
            early.cancel = true;
            log.clear();
            PacketEvent packet = new PacketEvent(new Game.ChatPacket("hello"));
            assertFalse(packet.fire());
            assertTrue(packet.isCanceled());
            assertEquals(List.of("highest", "normal", "lowest"), log);
        } finally {
            bus.unregister(late);
            bus.unregister(plain);
            bus.unregister(early);
        }
        log.clear();
        assertTrue(new EventMessageBus(new DataTransformationHandler("hi")).fire());
        assertTrue(new PacketEvent(new Game.ChatPacket("hello")).fire());
        assertEquals(List.of(), log);
        assertFalse(EventMessageBus.getEventListeners().hasListeners());
    }
}
