package com.selvarel.util;

import app.ui.Handle;
import app.ui.KeyHandler;
import app.ui.Palette;
import app.ui.RenderUtil;

import com.ui.rendering.DataRenderer;
import com.ui.rendering.UIComponentRenderer;

/**
 * A keybind field: while focused it waits for one key; the next key typed becomes pending
 * ({@link #advance()}) for the field's key handler, which makes the binding the field's slot. It shows
 * the key it is bound to.
 */
public class CryptoProcessor extends DataRenderer {
    private Integer typed;
    private Integer pending;
    /**
     * The same object is returned by getCurrentSlot, so the field's slot is whatever handler was
     * set last.
     */
    private KeyHandler handler;
    private Handle[] handles = new Handle[0];

    public CryptoProcessor(String text) {
        super(text);
    }

    public static boolean isReady(CryptoProcessor processor) {
        return processor.isFocused();
    }

    public static Integer getPending(CryptoProcessor processor) {
        return processor.pending;
    }

    public static void setHandler(CryptoProcessor processor, KeyHandler handler) {
        processor.handler = handler;
    }

    public static Handle getCurrentSlot(CryptoProcessor processor) {
        return processor.handler;
    }

    /** The key typed last becomes the pending one. */
    public void advance() {
        // Each typed key is handed on once: typed is cleared. With no key typed since the last
        // call, pending becomes null.
        pending = typed;
        typed = null;
    }

    public void setHandles(Handle[] handles) {
        this.handles = handles;
    }

    /** Waiting for a key: clicked, and still the focused widget (taking a key ends the wait). */
    @Override
    public boolean isFocused() {
        // Both checks must hold. A field that keeps its own focus flag after another widget takes
        // focus no longer waits for a key.
        return super.isFocused() && UIComponentRenderer.focused == this;
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.BORDER);
        RenderUtil.drawRectFill(getX() + 1.0, getY() + 1.0, getWidth() - 2.0, getHeight() - 2.0, isFocused() ? Palette.BUTTON_FILL_HOVER : Palette.background);
        // Shows "_" while waiting for a key, otherwise the handler's label, or nothing when no
        // handler is set.
        getFont(0.7).drawString(isFocused() ? "_" : handler != null ? handler.getLabel() : "", getX() + 2.0, getY() + 2.0, Palette.TEXT);
    }

    /** Takes the key's code; the field's text is not typed into. */
    @Override
    public void keyTyped(char keyChar, int keyCode) {
        if (isFocused()) {
            // Only the key code is kept; keyChar is ignored. A later key before advance overwrites
            // an earlier one.
            typed = keyCode;
        }
    }
}
