package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.data.model.DataContainer;

import java.awt.Color;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** In the host's world frame each living entity but the player gets a box in its health colour. */
class EntityBoxRenderTest {
    /** The pixel at a window point, from the bottom left. */
    private static Color pixel(int x, int y) {
        ByteBuffer rgba = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        return new Color(rgba.get(0) & 255, rgba.get(1) & 255, rgba.get(2) & 255);
    }

    @Test
    void livingEntitiesGetABoxInTheirHealthColourWhileTheModuleIsOn() {
        GameHost host = ClickGuiTest.openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            Game game = (Game) DataStoreWrapper.getOwner();
            Game.Player player = game.player;
            Game.Mob zombie = (Game.Mob) game.entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow();
            zombie.health = zombie.maxHealth;
            // the player looks east (yaw -90) at the zombie 4 blocks away: it fills the window's centre below the eye
            player.yaw = player.prevYaw = -90F;
            zombie.setPosition(player.x + 4, player.y, player.z);
            zombie.prevX = zombie.x;
            zombie.prevY = zombie.y;
            zombie.prevZ = zombie.z;

            ModuleManager modules = Client.instance.getModules();
            modules.setEnabled(modules.getModule(DataContainer.class), false);
            host.renderFrame(1.0F);
            Color sky = pixel(427, 200);
            modules.setEnabled(modules.getModule(DataContainer.class), true);
            host.renderFrame(1.0F);
            Color healthy = pixel(427, 200);
            assertTrue(healthy.getGreen() > sky.getGreen() && healthy.getRed() < sky.getRed(), "green box at full health: " + healthy);
            assertEquals(sky, pixel(100, 400), "no box around the player, nothing elsewhere");
            assertFalse(GL11.glIsEnabled(GL11.GL_BLEND), "GL state restored");
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertFalse(GL11.glIsEnabled(GL11.GL_LINE_SMOOTH));
            assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));

            zombie.health = zombie.maxHealth / 4;
            host.renderFrame(1.0F);
            Color hurt = pixel(427, 200);
            assertTrue(hurt.getRed() > sky.getRed(), "towards red when hurt: " + hurt);
        } finally {
            host.close();
        }
    }
}
