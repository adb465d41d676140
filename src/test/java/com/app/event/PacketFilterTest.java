package com.app.event;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.Client;
import app.ui.IdPool;
import app.ui.PacketEvent;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class PacketFilterTest {
    private static Game.PayloadPacket payload(int id) {
        return new Game.PayloadPacket("mod:sync", ByteBuffer.allocate(8).putInt(id).putInt(7).array());
    }

    @Test
    void packetsWithPooledIdsAreCanceled() {
        if (Client.instance == null) {
            Client.start();
        }
        IdPool.add(4711);
        assertFalse(new PacketEvent(payload(4711)).fire());
        assertTrue(new PacketEvent(payload(4712)).fire());
        assertTrue(new PacketEvent(new Game.ChatPacket("hello")).fire());

        Client.instance.getModules().setEnabled(EventListener.class, false);
        assertTrue(new PacketEvent(payload(4711)).fire());
        Client.instance.getModules().setEnabled(EventListener.class, true);
    }
}
