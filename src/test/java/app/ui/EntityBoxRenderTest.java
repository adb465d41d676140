package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.event.EventListenerRegistry;
import com.data.model.DataContainer;

import java.awt.Color;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** F11: on the world render event each living entity but the player gets a box in its health colour. */
class EntityBoxRenderTest {
    /** The pixel at a world offset from the camera (x right, y up), 40 pixels a block from the window centre. */
    private static Color pixel(double dx, double dy) {
        ByteBuffer rgba = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(427 + (int) (dx * 40), 240 + (int) (dy * 40), 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        return new Color(rgba.get(0) & 255, rgba.get(1) & 255, rgba.get(2) & 255);
    }

    private static void renderWorld() {
        GL11.glClearColor(0f, 0f, 0f, 1f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        new EventListenerRegistry(new TransformHolder(new Game.PoseStack()), 1.0F).fire();
    }

    @Test
    void livingEntitiesGetABoxInTheirHealthColourWhileTheModuleIsOn() {
        GameHost host = ClickGuiTest.openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            Game game = (Game) DataStoreWrapper.getOwner();
            Game.Mob zombie = (Game.Mob) game.entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow();
            zombie.health = zombie.maxHealth;
            FrameInterpolator.interpolate(1.0F);
            double dx = zombie.x - FrameInterpolator.getInterpolatedX();
            // looking along -z from the camera, 40 pixels a block
            GL11.glViewport(0, 0, 854, 480);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(-427 / 40.0, 427 / 40.0, -6, 6, -100, 100);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();

            ModuleManager modules = Client.instance.getModuleManager();
            modules.setEnabled(DataContainer.class, true);
            renderWorld();
            Color healthy = pixel(dx, 0.9);
            assertTrue(healthy.getGreen() > 30 && healthy.getRed() < healthy.getGreen() / 2, "green box at full health: " + healthy);
            assertEquals(Color.BLACK, pixel(0.0, 0.9), "no box around the player");
            assertFalse(GL11.glIsEnabled(GL11.GL_BLEND), "GL state restored");
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertFalse(GL11.glIsEnabled(GL11.GL_LINE_SMOOTH));
            assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));

            zombie.health = zombie.maxHealth / 4;
            renderWorld();
            Color hurt = pixel(dx, 0.9);
            assertTrue(hurt.getRed() > hurt.getGreen() && hurt.getRed() > 30, "towards red when hurt: " + hurt);

            modules.setEnabled(DataContainer.class, false);
            renderWorld();
            assertEquals(Color.BLACK, pixel(dx, 0.9), "module off: nothing drawn");
        } finally {
            host.close();
        }
    }
}
