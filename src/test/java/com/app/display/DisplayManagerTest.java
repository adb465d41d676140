package com.app.display;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.EventDispatcher;
import app.ui.EventHandler2;
import app.ui.InputListener;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import com.data.processing.DataTransformationEngine;

import stubs.host.Game;
import stubs.host.GameHost;

/** Display create / resize sets the GUI projection for the window's size and tells the listeners. */
class DisplayManagerTest {
    static class SizeListener implements InputListener {
        final List<Integer> widths = new ArrayList<>();

        @EventHandler2
        public void onDisplay(DisplayManager event) {
            widths.add(event.getDisplayWidth());
        }
    }

    private static float[] matrix(int pname) {
        FloatBuffer m = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloatv(pname, m);
        float[] a = new float[16];
        m.get(a);
        return a;
    }

    @Test
    void createSetsTheScaledProjectionAndFiresOnEveryResize() {
        GameHost host = new GameHost(Game.current() != null ? Game.current() : Game.create());
        host.open(false);
        SizeListener listener = new SizeListener();
        try {
            if (Client.instance == null) {
                host.load();
            }
            EventDispatcher.INSTANCE.register(listener);
            // the game the mod is bound to
            Game game = (Game) DataStoreWrapper.getOwner();
            game.window.width = 854;
            game.window.height = 480;
            DisplayManager.create();
            assertEquals(List.of(854), listener.widths);
            assertEquals(854, new DisplayManager().getDisplayWidth());
            assertEquals(480, new DisplayManager().getDisplayHeight());
            float[] projection = matrix(GL11.GL_PROJECTION_MATRIX);
            assertEquals(2.0F / 854.0F, projection[0], 1e-6F);
            assertEquals(-2.0F / 480.0F, projection[5], 1e-6F);
            assertEquals(2.0F, matrix(GL11.GL_MODELVIEW_MATRIX)[0], 1e-6F, "GUI units of two pixels");
            IntBuffer viewport = BufferUtils.createIntBuffer(16);
            GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
            assertEquals(480, viewport.get(3));

            // a resize of the window resets the display for its new size
            GLFW.glfwSetWindowSize(host.getWindow(), 640, 360);
            host.run(1);
            assertEquals(List.of(854, 640), listener.widths);
            assertEquals(2.0F / 640.0F, matrix(GL11.GL_PROJECTION_MATRIX)[0], 1e-6F);
            GLFW.glfwSetWindowSize(host.getWindow(), 854, 480);
            host.run(1);
        } finally {
            EventDispatcher.INSTANCE.unregister(listener);
            host.close();
        }
    }

    @Test
    void windowSizeSetFrom116ReadsBack() {
        if (Game.current() == null) Game.create();
        System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
        try {
            DataStoreWrapper.setWidth(640);
            DataStoreWrapper.setHeight(360);
            assertEquals(640, DataStoreWrapper.getWidth());
            assertEquals(360, DataStoreWrapper.getHeight());
        } finally {
            DataTransformationEngine.connection.capacity = 854;
            DataTransformationEngine.connection.threshold = 480;
            System.clearProperty(Game.VERSION_PROPERTY);
        }
    }
}
