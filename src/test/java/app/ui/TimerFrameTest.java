package app.ui;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import stubs.host.Game;
import stubs.host.GameHost;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

/** Tick speed and partial ticks, and the camera's vertex drawing and viewport setup. */
class TimerFrameTest {
    @AfterEach
    void resetVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    @Test
    void tickSpeedIsKeptAsTickLengthFromLevel23AndTheHostTicksAtIt() {
        for (String version : new String[]{"1.8.9", "1.12.2"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            Game game = Game.create();
            ScaleHolder timer = new ScaleHolder(game.timer);
            timer.setScale(2f);
            assertEquals(version.equals("1.8.9") ? 50f : 25f, game.timer.tickLength, 1e-6, "the older timer keeps the speed: " + version);
            assertEquals(2f, timer.getScale(), 1e-6, version);

            // the host runs the ticks its timer gives: 40 a second at speed 2
            GameHost host = new GameHost(game);
            host.open(false);
            try {
                long start = System.nanoTime();
                while (System.nanoTime() - start < 500_000_000L) {
                    host.run(1);
                }
                assertEquals((System.nanoTime() - start) / 25e6, host.getTicks(), 2.5, version);
                assertTrue(timer.getRatio() > 0f, "the partial ticks elapsed in the last frame: " + version);
                assertEquals(game.timer.partialTicks, timer.getPartialTicks(), 1e-6, version);
            } finally {
                host.close();
            }
            ScaleHolder clock = DataStoreWrapper.getConfig();
            clock.setScale(2f);
            assertEquals(2f, GameSettings.instance.getTimerSpeed(), 1e-6, "the speed the mod reads: " + version);
            clock.setScale(1f);
        }
    }

    @Test
    void interpolatedCameraPositionBlendsThePlayersLastTick() {
        if (Game.current() == null) {
            Game.create();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        GameHost host = new GameHost(game);
        host.open(false);
        try {
            if (Client.instance == null) {
                host.load();
            }
            for (String version : new String[]{"1.12.2", "1.16.5"}) {
                System.setProperty(Game.VERSION_PROPERTY, version);
                game.player.setPosition(0.5, 5.0, 0.5);
                game.player.motionX = 4.0;
                host.tick();
                // the frame's world render moves the interpolated camera position
                host.renderFrame(0.25f);
                assertEquals(1.5, FrameInterpolator.getInterpolatedX(), 1e-9, version);
                assertEquals(0.5, FrameInterpolator.getInterpolatedZ(), 1e-9, version);
                assertEquals(version.equals("1.12.2") ? 5.0 : 6.62, FrameInterpolator.getInterpolatedY(), 1e-6, "from level 28 the camera's view Y, at the eye: " + version);
            }
        } finally {
            host.close();
        }
    }

    @Test
    void cameraDrawsQuadWithGl11AndViewportResizes() {
        Game.create();
        assertTrue(GLFW.glfwInit());
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(64, 64, "camera", 0, 0);
        assertNotEquals(0L, window);
        try {
            GLFW.glfwMakeContextCurrent(window);
            GL.createCapabilities();
            GL11.glViewport(0, 0, 64, 64);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0, 64, 64, 0, -1, 1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glClearColor(0f, 0f, 0f, 1f);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            GL11.glColor4f(0f, 1f, 0f, 1f);

            CameraWrapper quad = CameraWrapper.create();
            quad.begin(GL11.GL_QUADS);
            assertTrue(quad.isDrawing());
            quad.addVertex(8, 8, 0);
            quad.addVertex(8, 40, 0);
            quad.addVertex(40, 40, 0);
            quad.addVertex(40, 8, 0);
            assertEquals(4 * 3, quad.getBuffer().getIntBuffer().remaining(), "four vertices of three floats");
            quad.draw();
            assertFalse(quad.isDrawing());
            GL11.glFinish();

            ByteBuffer px = BufferUtils.createByteBuffer(4);
            GL11.glReadPixels(20, 64 - 20, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, px);
            assertEquals(0, px.get(0) & 0xff);
            assertEquals(255, px.get(1) & 0xff, "inside the quad");
            GL11.glReadPixels(60, 4, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, px);
            assertEquals(0, px.get(1) & 0xff, "outside the quad");
        } finally {
            GLFW.glfwDestroyWindow(window);
        }

        for (String version : new String[]{"1.12.2", "1.16.5"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            ViewportWrapper target = ViewportWrapper.create(100, 50, false);
            target.setSize(200, 120);
            Game.Obj fb = (Game.Obj) target.unwrap();
            assertEquals(200, fb.get("width", 0), version);
            assertEquals(120, fb.get("height", 0), version);
            assertEquals(version.equals("1.16.5"), fb.get("depth", null), "from level 37 a depth buffer is always asked for");
        }
    }
}
