package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.input.events.KeyEventHandler;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Color;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** The click-GUI key opens the main screen, which draws; a click on a module's button toggles it. */
class ClickGuiTest {
    /** The colour at a GUI point (GUI units are 2 pixels; the window is 854 x 480). */
    static Color pixel(double guiX, double guiY) {
        ByteBuffer rgba = BufferUtils.createByteBuffer(4);
        // GL rows count from the bottom, so the GUI y is flipped: guiY 0 reads row 479.
        GL11.glReadPixels((int) (guiX * 2), 480 - 1 - (int) (guiY * 2), 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        // Masking with 255 turns each signed byte into its 0..255 channel value.
        return new Color(rgba.get(0) & 255, rgba.get(1) & 255, rgba.get(2) & 255);
    }

    /** A hidden game window over the running game (the one the mod is bound to, if any). */
    static GameHost openHost() {
        // Reuses the game the mod is already bound to rather than creating a second one.
        GameHost host = new GameHost(Game.current() != null ? Game.current() : Game.create());
        host.open(false);
        return host;
    }

    /** The 2D projection the host sets for the GUI: top-left origin, GUI units of 2 pixels. */
    static void guiProjection() {
        GL11.glViewport(0, 0, 854, 480);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // With top 0 and bottom 480, the origin is at the top-left; the scale of 2 then makes one
        // GUI unit equal 2 pixels.
        GL11.glOrtho(0, 854, 480, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glScalef(2.0F, 2.0F, 1.0F);
        // The white clear keeps pixels from an earlier frame out of the colour checks.
        GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
    }

    @Test
    void keyOpensMainScreenWhichDrawsAndAClickTogglesAModule() {
        GameHost host = openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            UIComponentRenderer screens = UIComponentRenderer.instance;
            MainScreen main = UIComponentRenderer.getComponent(MainScreen.class);
            ModuleWindow modules = UIComponentRenderer.getComponent(ModuleWindow.class);
            assertFalse(main.isVisible());

            new KeyEventHandler(GLFW.GLFW_KEY_RIGHT_SHIFT, true).fire();
            assertTrue(main.isVisible());
            assertTrue(modules.isVisible());
            assertSame(main, UIComponentRenderer.activeScreen);

            guiProjection();
            // the host's frame: the world under the camera's perspective, then the GUI pass
            host.renderFrame(0F);
            // the main screen's panel, its accent line, and the module window's first button
            assertEquals(Palette.background, pixel(main.getX() + 50, main.getY() + 6));
            // Half a unit above the bottom edge is the panel's last pixel row.
            assertEquals(Palette.accent, pixel(main.getX() + 50, main.getY() + main.getHeight() - 0.5));
            ModuleHost button = (ModuleHost) modules.getModules().get(0);
            Color fill = pixel(button.getX() + button.getWidth() - 2, button.getY() + 6);
            // The filled button is accepted in either its plain or its brighter shade.
            assertTrue(fill.equals(Palette.SELECTED_FILL) || fill.equals(Palette.SELECTED_FILL.brighter()), fill.toString());

            Object module = Client.instance.getModules().getModules().iterator().next();
            // The first module starts enabled here. The two clicks switch it off and then back on,
            // so it is left as found.
            assertTrue(Client.instance.getModules().isEnabled(module));
            assertTrue(screens.click(button.getX() + 5, button.getY() + 5, ClickEvent.LEFT_CLICK));
            assertFalse(Client.instance.getModules().isEnabled(module));
            screens.click(button.getX() + 5, button.getY() + 5, ClickEvent.LEFT_CLICK);
            assertTrue(Client.instance.getModules().isEnabled(module));

            // A second press of the same key hides both windows again.
            new KeyEventHandler(GLFW.GLFW_KEY_RIGHT_SHIFT, true).fire();
            assertFalse(main.isVisible());
            assertFalse(modules.isVisible());
        } finally {
            // The window is closed even if an assertion fails.
            host.close();
        }
    }

    @Test
    void closeButtonHidesTheMainScreenAndClicksOutsideWindowsGoNowhere() {
        GameHost host = openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            UIComponentRenderer.setVisible(MainScreen.class, true);
            MainScreen main = UIComponentRenderer.getComponent(MainScreen.class);
            main.layout();
            // This point lies outside every window, so the click is not handled and the screen
            // stays open.
            assertFalse(UIComponentRenderer.instance.click(400, 230, ClickEvent.LEFT_CLICK));
            assertTrue(main.isVisible());
            // The close button sits 5 units in from the panel's top-right corner.
            assertTrue(UIComponentRenderer.instance.click(main.getX() + main.getWidth() - 5, main.getY() + 5, ClickEvent.LEFT_CLICK));
            assertFalse(main.isVisible());
        } finally {
            host.close();
        }
    }
}
