package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.input.events.KeyEventHandler;
import com.selvarel.util.CryptoProcessor;
import com.ui.rendering.UIComponentRenderer;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** U2: typed keys reach the active screen's text field; clipboard, keybind capture, entry names. */
class TextInputTest {
    private static void type(int key) {
        new KeyEventHandler(key, true).fire();
        new KeyEventHandler(key, false).fire();
    }

    @Test
    void keysTypedIntoTheActiveScreensFieldWithClipboardCopyAndPaste() {
        if (Client.instance == null) {
            Client.start();
        }
        ChatScreen chat = UIComponentRenderer.getComponent(ChatScreen.class);
        TextFieldRenderer field = (TextFieldRenderer) chat.getChildren().get(0);
        UIComponentRenderer.setVisible(ChatScreen.class, true);
        chat.place(200.0, 100.0);
        chat.relayout();

        type(GLFW.GLFW_KEY_H);
        assertEquals("", field.getText(), "an unfocused field takes no keys");
        assertTrue(UIComponentRenderer.instance.click(205.0, 105.0, ClickEvent.LEFT_CLICK));
        assertTrue(field.isFocused());
        assertSame(chat, UIComponentRenderer.activeScreen);
        type(GLFW.GLFW_KEY_H);
        type(GLFW.GLFW_KEY_I);
        assertEquals("hi", field.getText());

        ClipboardUtil.copy("there");
        assertEquals("there", ClipboardUtil.paste());
        KeyDispatcher.dispatchKeyPress((char) 22, GLFW.GLFW_KEY_V);
        assertEquals("hithere", field.getText());
        type(GLFW.GLFW_KEY_BACKSPACE);
        assertEquals("hither", field.getText());
        field.setText("copied");
        KeyDispatcher.dispatchKeyPress((char) 3, GLFW.GLFW_KEY_C);
        assertEquals("copied", ClipboardUtil.paste());

        UIComponentRenderer.instance.click(205.0, 105.0, ClickEvent.RIGHT_CLICK);
        assertEquals("", field.getText(), "a right click clears the field");
        UIComponentRenderer.setVisible(ChatScreen.class, false);
    }

    @Test
    void keybindFieldBindsTheNextKeyToItsListener() {
        if (Client.instance == null) {
            Client.start();
        }
        Widget2 screen = new Widget2();
        CryptoProcessor field = new CryptoProcessor("");
        InputListener module = new InputListener() {
        };
        screen.addKeyListener(field);
        screen.addKeyListener(new CharInputHandler(field, module));
        UIComponentRenderer.activeScreen = screen;

        KeyDispatcher.dispatchKeyPress('k', GLFW.GLFW_KEY_K);
        assertNull(KeyHandler.lookup(GLFW.GLFW_KEY_K), "a field that is not waiting binds nothing");
        field.activate();
        KeyDispatcher.dispatchKeyPress('k', GLFW.GLFW_KEY_K);
        assertSame(module, KeyHandler.lookup(GLFW.GLFW_KEY_K));
        assertNull(UIComponentRenderer.focused);
        assertEquals("", field.getText());

        // the same key again: the session knows it as taken, so nothing new is bound
        InputListener other = new InputListener() {
        };
        screen.getListeners().set(1, new CharInputHandler(field, other));
        KeyDispatcher.dispatchKeyPress('k', GLFW.GLFW_KEY_K);
        assertSame(module, KeyHandler.lookup(GLFW.GLFW_KEY_K));
        UIComponentRenderer.activeScreen = null;
    }

    @Test
    void entryNamesAreCappedAt48AndAddedOnce() {
        if (Client.instance == null) {
            Client.start();
        }
        EntryRecord first = new EntryRecord();
        EntryRegistrar registrar = new EntryRegistrar("", first);
        registrar.setText("p".repeat(60));
        assertEquals(48, registrar.getText().length());
        registrar.onAction();
        assertEquals("", registrar.getText());
        assertSame(first, ClientContext.instance.getEntryManager().findByName("p".repeat(48)));
        assertTrue(first.isEnabled());

        EntryRegistrar again = new EntryRegistrar("", new EntryRecord());
        again.setText("p".repeat(48));
        again.onAction();
        assertEquals("p".repeat(48), again.getText(), "a taken name stays in the field");
        again.setText("   ");
        again.onAction();
        assertEquals("", again.getText(), "a blank name is cleared");
        assertFalse(again.isFocused());
    }
}
