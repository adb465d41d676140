package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.events.EventMessageBus;
import com.core.processing.DataTransformationHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

/** E1: listener objects on the bus get their events in priority order, can cancel, and stop after unregister. */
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
