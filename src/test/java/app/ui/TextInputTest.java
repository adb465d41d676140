package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.rendering.UIComponentRenderer;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import stubs.host.Game;
import stubs.host.GameHost;

/**
 * The search box, opened from the GUI, takes the keys typed in the game window (capitals with
 * shift, the game's clipboard with control); a module's keybind field; entry names.
 */
class TextInputTest {
    /** The game window, shown and focused so that the pointer can be put where a click goes. */
    private static GameHost openHost() {
        // Reuses the current game, since the mod keeps the first game it sees.
        GameHost host = new GameHost(Game.current() != null ? Game.current() : Game.create());
        host.open(true);
        GLFW.glfwFocusWindow(host.getWindow());
        if (Client.instance == null) {
            host.load();
        }
        return host;
    }

    /** Keys pressed in the window in order (the first ones held), then released. */
    private static void type(GameHost host, int... keys) {
        for (int key : keys) {
            host.key(key, true);
        }
        // Released in reverse order, so a modifier pressed first stays held until the others are
        // let go.
        for (int i = keys.length - 1; i >= 0; i--) {
            host.key(keys[i], false);
        }
    }

    /** A mouse button clicked in the window with the pointer at a GUI point (2 pixels a unit). */
    private static void click(GameHost host, double guiX, double guiY, int button) {
        // A GUI unit is two window pixels, so the pointer goes to twice the GUI point.
        GLFW.glfwSetCursorPos(host.getWindow(), guiX * 2, guiY * 2);
        host.mouse(button, true);
        host.mouse(button, false);
    }

    @Test
    void searchBoxOpensFromTheGuiAndTakesCapitalsAndTheClipboard() {
        GameHost host = openHost();
        try {
            MainScreen main = UIComponentRenderer.getComponent(MainScreen.class);
            ChatScreen chat = UIComponentRenderer.getComponent(ChatScreen.class);
            TextFieldRenderer field = (TextFieldRenderer) chat.getChildren().get(0);
            // Right shift toggles the GUI.
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            click(host, main.getX() + 10, main.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            assertTrue(chat.isVisible(), "a click on the main screen's title shows the search box");

            type(host, GLFW.GLFW_KEY_H);
            assertEquals("", field.getText(), "an unfocused field takes no keys");
            click(host, chat.getX() + 5, chat.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_A);
            type(host, GLFW.GLFW_KEY_I);
            type(host, GLFW.GLFW_KEY_M);
            assertEquals("Aim", field.getText());
            type(host, GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_C);
            assertEquals("Aim", DataStoreWrapper.getProvider().getText(), "copied to the game's clipboard");
            // The paste goes in at the end: "Aim" + "Aim".
            type(host, GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_V);
            assertEquals("AimAim", field.getText());
            type(host, GLFW.GLFW_KEY_BACKSPACE);
            assertEquals("AimAi", field.getText());

            click(host, 400.0, 200.0, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_X);
            assertEquals("AimAi", field.getText(), "a click outside every window ends the typing");
            click(host, chat.getX() + 5, chat.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
            assertEquals("", field.getText(), "a right click clears the field");
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            assertFalse(chat.isVisible(), "closing the GUI hides the search box");
        } finally {
            host.close();
        }
    }

    @Test
    void keySetInAModulesKeybindFieldTogglesItWithTheGuiClosed() {
        GameHost host = openHost();
        try {
            ModuleManager modules = Client.instance.getModules();
            List<Object> all = new ArrayList<>(modules.getModules());
            ModuleWindow window = UIComponentRenderer.getComponent(ModuleWindow.class);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            // The lookup by index expects the window's buttons to follow the module manager's
            // order.
            BaseShape aim = window.getModules().get(all.indexOf(AimAssist.INSTANCE));
            BaseShape cache = window.getModules().get(all.indexOf(CipherCache.INSTANCE));
            // The keybind field sits 5 units right of the module button.
            double fieldX = aim.getX() + aim.getWidth() + 5;

            click(host, fieldX, aim.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            // K binds; J after it must not replace the binding.
            type(host, GLFW.GLFW_KEY_K);
            type(host, GLFW.GLFW_KEY_J);
            assertTrue(modules.isEnabled(AimAssist.INSTANCE), "with the GUI open the key is only bound");
            // Closing the GUI makes K toggle AimAssist: off, then on again.
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            type(host, GLFW.GLFW_KEY_J);
            assertTrue(modules.isEnabled(AimAssist.INSTANCE), "the field took one key, not J after it");
            type(host, GLFW.GLFW_KEY_K);
            assertFalse(modules.isEnabled(AimAssist.INSTANCE));
            type(host, GLFW.GLFW_KEY_K);
            assertTrue(modules.isEnabled(AimAssist.INSTANCE));

            // a field left waiting as the GUI closes takes no key; K, taken, binds nothing more
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            click(host, fieldX, cache.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            type(host, GLFW.GLFW_KEY_L);
            type(host, GLFW.GLFW_KEY_L);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            // K here, with the GUI open, toggles nothing; only the K after the GUI closes turns
            // AimAssist off.
            type(host, GLFW.GLFW_KEY_K);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            type(host, GLFW.GLFW_KEY_K);
            assertFalse(modules.isEnabled(AimAssist.INSTANCE));
            assertTrue(modules.isEnabled(CipherCache.INSTANCE));

            // rebound to J, AimAssist answers J alone, and K is free for CipherCache's field
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            click(host, fieldX, aim.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_J);
            click(host, fieldX, cache.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_K);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            // With J bound to AimAssist, K toggles CipherCache alone.
            type(host, GLFW.GLFW_KEY_K);
            assertFalse(modules.isEnabled(AimAssist.INSTANCE));
            assertFalse(modules.isEnabled(CipherCache.INSTANCE));
            type(host, GLFW.GLFW_KEY_J);
            assertTrue(modules.isEnabled(AimAssist.INSTANCE));
            // J turns AimAssist off and K turns CipherCache back on before the GUI opens for the
            // pixel check.
            type(host, GLFW.GLFW_KEY_J);
            type(host, GLFW.GLFW_KEY_K);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            ClickGuiTest.guiProjection();
            UIComponentRenderer.instance.render();
            // Two units in from the button's right edge and 6 down lands inside the module's
            // button.
            assertEquals(Palette.BUTTON_FILL, ClickGuiTest.pixel(aim.getX() + aim.getWidth() - 2, aim.getY() + 6), "the button shows the module off");

            // rebound to L and back to K, CipherCache answers one K press once
            click(host, fieldX, cache.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_L);
            click(host, fieldX, cache.getY() + 5, GLFW.GLFW_MOUSE_BUTTON_LEFT);
            type(host, GLFW.GLFW_KEY_K);
            type(host, GLFW.GLFW_KEY_RIGHT_SHIFT);
            // Bound to L and then to K, CipherCache toggles once for a single K press.
            type(host, GLFW.GLFW_KEY_K);
            assertFalse(modules.isEnabled(CipherCache.INSTANCE));
        } finally {
            host.close();
        }
    }

    @Test
    void entryNamesAreCappedAt48AndAddedOnce() {
        if (Client.instance == null) {
            Client.start();
        }
        EntryRecord first = new EntryRecord();
        // Starts with an empty field.
        EntryRegistrar registrar = new EntryRegistrar("", first);
        // 60 characters are cut to 48.
        registrar.setText("p".repeat(60));
        assertEquals(48, registrar.getText().length());
        // onAction adds the entry under the field's name and empties the field.
        registrar.onAction();
        assertEquals("", registrar.getText());
        assertSame(first, ClientContext.INSTANCE.getEntryManager().findByName("p".repeat(48)));

        EntryRegistrar again = new EntryRegistrar("", new EntryRecord());
        again.setText("p".repeat(48));
        // The same name again is refused, so the text stays.
        again.onAction();
        assertEquals("p".repeat(48), again.getText(), "a taken name stays in the field");
        // A name of only spaces counts as blank: the field is cleared and loses focus.
        again.setText("   ");
        again.onAction();
        assertEquals("", again.getText(), "a blank name is cleared");
        assertFalse(again.isFocused());
    }
}
