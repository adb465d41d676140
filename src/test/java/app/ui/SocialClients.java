package app.ui;

import com.network.communication.NetworkChannelHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import stubs.server.SocialServer;

/**
 * Test helper: social clients signed in to a social server stand-in on loopback, cut off when the
 * server closes.
 */
final class SocialClients implements AutoCloseable {
    final SocialServer server;

    /**
     * A user's social client as the tests drive it: it keeps the connection the client's own
     * callback hands it, to send through, and every packet that arrives.
     */
    static final class Member extends CacheManager {
        /**
         * volatile: set from the client's callback, which may run on another thread, and read by
         * the test.
         */
        volatile NetworkChannelHandler handler;
        /**
         * Packets are added from the callback while the test streams over the list, hence a
         * copy-on-write list.
         */
        final List<Object> received = new CopyOnWriteArrayList<>();

        @Override
        public void onConnected(NetworkChannelHandler handler, String address) {
            this.handler = handler;
            super.onConnected(handler, address);
        }

        @Override
        public void onPacket(NetworkChannelHandler handler, Object packet) {
            received.add(packet);
            super.onPacket(handler, packet);
        }

        /** The last packet of this type that arrived, waiting up to 5 s for one. */
        <T> T last(Class<T> type) throws InterruptedException {
            eventually(() -> received.stream().anyMatch(type::isInstance));
            // reduce keeps the later of each pair, so this is the newest match, or null if none
            // came within the wait.
            return received.stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElse(null);
        }
    }

    SocialClients() throws Exception {
        // Port 0 lets the system pick a free port.
        server = SocialServer.start(0);
        // Members made by connect() find this server through the property, so it is set before any
        // of them connects.
        System.setProperty(CacheManager.ADDRESS_PROPERTY, server.getAddress());
    }

    Member connect() throws Exception {
        Member client = new Member();
        client.connect().get(5, TimeUnit.SECONDS);
        return client;
    }

    static Friend self(CacheManager client) {
        return client.getProfile().getUser();
    }

    static <T> T await(java.util.concurrent.CompletableFuture<T> future) throws Exception {
        return future.get(5, TimeUnit.SECONDS);
    }

    /** Waits up to 5 s for what a packet does on the other client. */
    static boolean eventually(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 100 tries 50 ms apart, about 5 s in all.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // Checked once more so that a condition met during the last sleep still counts.
        return condition.getAsBoolean();
    }

    @Override
    public void close() {
        server.close();
    }
}
