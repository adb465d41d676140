package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.SocialServer;

/**
 * Test helper: social clients signed in to a social server stand-in on loopback, all closed with
 * the server.
 */
final class SocialClients implements AutoCloseable {
    final SocialServer server;
    private final List<CacheManager> clients = new ArrayList<>();

    SocialClients() throws Exception {
        server = SocialServer.start(0);
        System.setProperty(CacheManager.ADDRESS_PROPERTY, server.getAddress());
    }

    CacheManager connect() throws Exception {
        CacheManager client = new CacheManager();
        clients.add(client);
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
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Override
    public void close() {
        clients.forEach(CacheManager::disconnect);
        server.close();
    }
}
