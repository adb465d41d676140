package com.app.event;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.Client;
import app.ui.IdPool;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import stubs.host.Game;
import stubs.host.GameHost;

class PacketFilterTest {
    private static Game.PayloadPacket payload(int id) {
        return new Game.PayloadPacket("mod:sync", ByteBuffer.allocate(8).putInt(id).putInt(7).array());
    }

    @Test
    void packetsWithPooledIdsAreCanceled() {
        if (Client.instance == null) {
            Client.start();
        }
        GameHost host = new GameHost(Game.create());
        IdPool.add(4711);
        assertFalse(host.packet(payload(4711)));
        assertTrue(host.packet(payload(4712)));
        assertTrue(host.packet(new Game.ChatPacket("hello")));

        app.ui.ModuleManager modules = Client.instance.getModules();
        modules.setEnabled(modules.getModule(EventListener.class), false);
        assertTrue(host.packet(payload(4711)));
        modules.setEnabled(modules.getModule(EventListener.class), true);
    }
}
