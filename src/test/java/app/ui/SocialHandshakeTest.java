package app.ui;

import com.app.workflow.WorkflowHandler;
import com.network.connection.ConnectionDetails;

import org.junit.jupiter.api.Test;

import java.util.concurrent.CompletableFuture;

import stubs.server.SocialServer;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The mod's start connects to the social server (stand-in on loopback) and handshakes.
 */
class SocialHandshakeTest {
    public static class Recorder implements InputListener {
        /**
         * Completed by the event handlers so that the test can wait on each event with a timeout.
         */
        final CompletableFuture<ConnectionDetails> connected = new CompletableFuture<>();
        final CompletableFuture<WorkflowHandler> signedIn = new CompletableFuture<>();

        @EventHandler2
        public void onConnected(ConnectionDetails event) {
            connected.complete(event);
        }

        @EventHandler2
        public void onSignedIn(WorkflowHandler event) {
            signedIn.complete(event);
        }
    }

    @Test
    void startConnectsAndHandshakes() throws Exception {
        try (SocialServer server = SocialServer.start(0)) {
            System.setProperty(CacheManager.ADDRESS_PROPERTY, server.getAddress());
            Recorder recorder = new Recorder();
            // Registered before start so the connect and sign-in events are not missed.
            EventDispatcher.INSTANCE.register(recorder);
            // Read before Client.start, which sets the instance.
            boolean startedBefore = Client.instance != null;
            Client client = Client.start();
            if (startedBefore) {
                // The mod was started by an earlier test in this JVM (start runs once per run):
                // make the connect its start makes, now that the server is up.
                client.getNetworkClient().connect();
            }
            try {
                ConnectionDetails connected = recorder.connected.get(5, SECONDS);
                assertTrue(connected.getAddress().endsWith(":" + server.getPort()), connected.getAddress());
                assertTrue(connected.getConnectedAt() > 0);
                WorkflowHandler signedIn = recorder.signedIn.get(5, SECONDS);
                // Both events carry the same handler: the sign-in runs over the connection just
                // made.
                assertSame(connected.getHandler(), signedIn.getHandler());
                assertTrue(signedIn.getProfile().getUser().getName().startsWith("User"));
                assertTrue(client.getNetworkClient().isConnected());
            } finally {
                // Unregistered in finally so that events from later tests never reach this
                // recorder.
                EventDispatcher.INSTANCE.unregister(recorder);
            }
        }
    }

    @Test
    void otherProtocolVersionIsNotReady() throws Exception {
        try (SocialClients social = new SocialClients()) {
            com.network.communication.NetworkChannelHandler handler = social.connect().handler;
            // A version one above the client's is refused, and the reply carries the server's own
            // version.
            com.util.processing.GenericDataProcessor version = SocialClients.await(handler.send(new VersionPacket(CacheManager.PROTOCOL_VERSION + 1)));
            assertTrue(!version.isAccepted());
            assertEquals(CacheManager.PROTOCOL_VERSION, version.getServerVersion());
            assertEquals("j7kQmb", VersionPacket.getName(), "set as the class loads");
            // After the refused version, a ready request is answered with VERSION_REQUIRED.
            assertEquals(ReadyInfo.VERSION_REQUIRED, SocialClients.await(handler.send(new ReadyRequest())).getInfo());
        }
    }
}
