package app.ui;

import com.app.events.EventProcessor;
import com.network.communication.NetworkChannelHandler;
import com.talmetec.processor.DataAnalyzer;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

import static app.ui.SocialClients.await;
import static app.ui.SocialClients.eventually;
import static app.ui.SocialClients.self;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * N6: pings. A ping goes to the party within the rate limit (past it the server refuses); the
 * running mod shows a relayed ping as a marker: a block marker (BoxRenderer) or an entity marker
 * (EntityPlacement) that follows its entity, placed and drawn on screen at each world render, with
 * an arrow when off screen. The ping key pings what the player looks at.
 */
class PingTest {
    @Test
    void pingsAreRateLimitedAndShownAsMarkers() throws Exception {
        GameHost host = new GameHost(Game.create());
        host.open(false);
        try (SocialClients social = new SocialClients()) {
            boolean startedBefore = Client.instance != null;
            Client client = host.load();
            CacheManager bob = client.getNetworkClient();
            if (startedBefore) {
                bob.connect();
            }
            for (int i = 0; i < 100 && (bob.getProfile() == null || !bob.isConnected()); i++) {
                Thread.sleep(50);
            }
            CacheManager alice = social.connect();
            NetworkChannelHandler a = alice.getHandler();
            await(a.send(new InviteMessage(new ComponentRef(self(bob).getId(), self(bob).getName()))));
            await(bob.getHandler().send(new GroupInviteRequest(self(alice), true)));
            bob.getPings().clear();
            Game game = host.getGame();
            Game.Entity zombie = game.entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow();

            long before = System.currentTimeMillis();
            EventProcessor first = await(a.send(new PingPacket2(PingData.create(42L, zombie.id, new double[]{5.5, 70.0, -8.25}, 1.0, 0.0))));
            assertTrue(first.isAllowed());
            assertEquals(2, first.getRemaining());
            assertTrue(first.getRefillTime() >= before + 5_000L);
            assertEquals(1, await(a.send(new PingPacket2(PingData.of(3, 5, 2)))).getRemaining());
            assertEquals(0, await(a.send(new PingPacket2(PingData.of(-40, 65, 9)))).getRemaining());
            EventProcessor refused = await(a.send(new PingPacket2(PingData.of(0, 0, 0))));
            assertFalse(refused.isAllowed());
            assertEquals(0, refused.getRemaining());
            assertEquals(first.getRefillTime(), refused.getRefillTime());

            for (int i = 0; i < 100 && bob.getPings().size() < 3; i++) {
                Thread.sleep(50);
            }
            assertEquals(3, bob.getPings().size());
            EntityPlacement entity = assertInstanceOf(EntityPlacement.class, bob.getPings().get(0));
            assertEquals(-8.25, entity.getYaw());
            assertEquals(42L, entity.createSnapshot().getParentId());
            assertEquals(zombie.id, entity.createSnapshot().getTier());
            BoxRenderer block = assertInstanceOf(BoxRenderer.class, bob.getPings().get(1));
            assertEquals(3.0, block.getX());
            assertEquals(5.0, block.getY());
            assertEquals(self(alice).getName(), block.getConfigName());
            assertEquals(PingTargetType.BLOCK, block.createShape().getType());
            assertTrue(block.hasStarted() && !block.isTimedOut());

            // A frame's world pass places every marker on screen, its 2-D pass draws it there; the
            // entity marker follows the zombie (ahead, left of the middle), the far one is kept at
            // the edge, with its arrow.
            host.renderFrame(0.0F);
            assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
            assertEquals(zombie.x, entity.getX());
            double[] onScreen = entity.getPosition();
            assertTrue(onScreen[0] > 0 && onScreen[0] < DataStoreWrapper.getSize() / 2.0, "x " + onScreen[0]);
            assertTrue(onScreen[1] > 0 && onScreen[1] < DataStoreWrapper.getCounter(), "y " + onScreen[1]);
            double scale = com.util.processing.DataProcessor.getScale();
            assertEquals(ColorUtil.getColor(entity.getConfig()), ClickGuiTest.pixel(entity.getPosition()[0] / 2 / scale, entity.getPosition()[1] / 2 / scale));
            DataAnalyzer far = bob.getPings().get(2);
            assertNotNull(far.getTargetPos());
            assertTrue(far.getPosition()[0] >= 0 && far.getPosition()[0] <= DataStoreWrapper.getSize(), "x " + far.getPosition()[0]);

            // The ping key (middle mouse) pings the entity the player looks at, then the block.
            alice.getPings().clear();
            game.player.yaw = -90.0F;
            host.mouse(2, true);
            assertTrue(eventually(() -> alice.getPings().size() == 1));
            assertEquals(zombie.id, ((EntityPlacement) alice.getPings().get(0)).createSnapshot().getTier());
            game.player.pitch = 90.0F;
            host.mouse(2, true);
            assertTrue(eventually(() -> alice.getPings().size() == 2));
            assertEquals(4.0, ((BoxRenderer) alice.getPings().get(1)).getY());
            alice.disconnect();
        } finally {
            Client.instance.getNetworkClient().disconnect();
            host.close();
        }
    }
}
