package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.input.events.KeyEventHandler;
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
}
