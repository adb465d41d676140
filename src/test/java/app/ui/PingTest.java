package app.ui;

import com.app.events.EventProcessor;
import com.network.communication.NetworkChannelHandler;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import stubs.host.Game;
import stubs.host.GameHost;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.eventually;
import static app.ui.SocialClients.self;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Pings. A ping goes to the party within the rate limit (past it the server refuses); the
 * running mod shows a relayed ping as a marker in the sender's colour, placed at each world render
 * and drawn on screen, following its entity. The ping key pings what the player looks at, unless
 * the click GUI is open.
 */
class PingTest {
    public static class Recorder implements InputListener {
        /**
         * Completed by the client's invite event. Its handler is the connection the invite came
         * through.
         */
        final CompletableFuture<ResourceRequest> invited = new CompletableFuture<>();

        @EventHandler2
        public void onInvite(ResourceRequest event) {
            invited.complete(event);
        }
    }

    /** The pixels (row by row from the bottom) where a frame drawn now shows the colour. */
    private static IntStream pixelsOf(GameHost host, Color colour) {
        host.renderFrame(0.0F);
        // The full 854 x 480 frame, four bytes per RGBA pixel.
        ByteBuffer rgba = BufferUtils.createByteBuffer(854 * 480 * 4);
        GL11.glReadPixels(0, 0, 854, 480, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        // & 255 turns each signed byte into 0-255. Alpha is ignored.
        return IntStream.range(0, 854 * 480).filter(i -> new Color(rgba.get(4 * i) & 255, rgba.get(4 * i + 1) & 255, rgba.get(4 * i + 2) & 255).equals(colour));
    }

    /** The columns (in pixels from the left) where a frame drawn now shows the colour. */
    private static List<Integer> columnsOf(GameHost host, Color colour) {
        // i % 854 is the column. In pixelsOf, i / 854 is the row counted from the bottom.
        return pixelsOf(host, colour).map(i -> i % 854).distinct().sorted().boxed().toList();
    }

    /** The pings relayed to a member since it had received that many packets. */
    private static java.util.stream.Stream<PingPacket> pings(SocialClients.Member member, int since) {
        // skip(since) keeps only packets received after the count was taken.
        return member.received.stream().skip(since).filter(PingPacket.class::isInstance).map(PingPacket.class::cast);
    }

    @Test
    void pingsAreRateLimitedAndShownAsMarkers() throws Exception {
        Game game = Game.create();
        GameHost host = new GameHost(game);
        host.open(false);
        Recorder recorder = new Recorder();
        EventDispatcher.INSTANCE.register(recorder);
        try (SocialClients social = new SocialClients()) {
            boolean startedBefore = Client.instance != null;
            Client client = host.load();
            CacheManager bob = client.getNetworkClient();
            // Only a client that was running before this test is connected by hand here.
            if (startedBefore) {
                bob.connect();
            }
            assertTrue(eventually(() -> bob.getProfile() != null && bob.isConnected()));
            SocialClients.Member alice = social.connect();
            NetworkChannelHandler a = alice.handler;
            await(a.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            // Bob accepts the invite his client told him of, through the connection it names.
            await(recorder.invited.get(5, SECONDS).getHandler().send(new GroupInviteRequest(self(alice), true)));
            Game.Entity zombie = game.entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow();
            // renderFrame(0.0F) draws at partial tick 0, which uses the previous yaw, so both
            // values are set.
            game.player.yaw = game.player.prevYaw = -60.0F; // the zombie 30 degrees to the left
            // Markers use the colour Bob's client holds for Alice.
            Color colour = ColorUtil.getColor(bob.getConfigs().get(self(alice).getId()));

            long before = System.currentTimeMillis();
            EventProcessor first = await(a.send(new PingPacket2(PingData.create(42L, zombie.id, new double[]{5.5, 70.0, -8.25}, 1.0, 0.0))));
            assertTrue(first.isAllowed());
            // Three pings are allowed, so the first leaves 2. The refill comes at least 5 s after
            // it.
            assertEquals(2, first.getRemaining());
            assertTrue(first.getRefillTime() >= before + 5_000L);

            // The entity marker is drawn where the zombie is (ahead, left of the middle), and
            // follows it as it moves left.
            assertTrue(eventually(() -> !columnsOf(host, colour).isEmpty()));
            List<Integer> onZombie = columnsOf(host, colour);
            // 427 is half of 854, so the whole marker lies left of the screen's middle.
            assertTrue(onZombie.get(onZombie.size() - 1) < 427, onZombie.toString());
            zombie.z -= 2.0;
            List<Integer> moved = columnsOf(host, colour);
            // After the move, every marker column lies left of where the marker was.
            assertTrue(moved.get(moved.size() - 1) < onZombie.get(0), moved.toString());
            // Restored so the key pings below find the zombie where it was.
            zombie.z += 2.0;

            // The second ping leaves 1, the third 0, and the fourth is refused. A refused ping
            // does not move the refill time.
            assertEquals(1, await(a.send(new PingPacket2(PingData.of(3, 5, 2)))).getRemaining());
            assertEquals(0, await(a.send(new PingPacket2(PingData.of(-40, 65, 9)))).getRemaining());
            EventProcessor refused = await(a.send(new PingPacket2(PingData.of(0, 0, 0))));
            assertFalse(refused.isAllowed());
            assertEquals(0, refused.getRemaining());
            assertEquals(first.getRefillTime(), refused.getRefillTime());
            // The block markers show too, right of the entity marker.
            assertTrue(eventually(() -> columnsOf(host, colour).stream().anyMatch(column -> column > 300)));
            // the one behind the player, and above, is held at the top edge of the screen
            assertTrue(eventually(() -> pixelsOf(host, colour).anyMatch(i -> i / 854 > 440)));
            // No GL error may be left behind by the marker drawing.
            assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());

            // The ping key (middle mouse) pings the entity the player looks at, then the block.
            int seen = alice.received.size();
            game.player.yaw = -90.0F;
            host.mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, true);
            assertTrue(eventually(() -> pings(alice, seen).anyMatch(p -> p.getPingTargetType() == PingTargetType.ENTITY && p.getPingData().getTier() == zombie.id)));
            game.player.pitch = 90.0F;
            host.mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, true);
            assertTrue(eventually(() -> pings(alice, seen).anyMatch(p -> p.getPingTargetType() == PingTargetType.BLOCK && p.getPingData().getPosition()[1] == 4.0)));

            // With the click GUI open the ping key is the GUI's: the first ping to arrive after is the one made once it closed.
            int later = alice.received.size();
            com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, true);
            host.mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, true);
            com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, false);
            // The pitch changes between the two presses, so the press with the GUI open would have
            // pinged the block below. An entity ping arriving first shows that press sent nothing.
            game.player.pitch = 0.0F;
            host.mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, true);
            assertTrue(eventually(() -> pings(alice, later).findFirst().filter(p -> p.getPingTargetType() == PingTargetType.ENTITY).isPresent()));
        } finally {
            EventDispatcher.INSTANCE.unregister(recorder);
            host.close();
        }
    }

    @Test
    void aBlockMarkersShapeIsTheBlockItsBoxIsDrawnOn() {
        // below zero the block is the floored one, as drawShape's box
        PingData shape = new BoxRenderer(null, new double[]{-0.5, 64.5, -3.25}).createShape();
        // -0.5 floors to -1, 64.5 to 64 and -3.25 to -4.
        assertArrayEquals(new double[]{-1.0, 64.0, -4.0}, shape.getPosition());
    }
}
