package com.selvarel.util;

import app.ui.Handle;
import app.ui.KeyHandler;

import com.ui.rendering.DataRenderer;

/**
 * A keybind field: while focused it waits for one key; the next key typed becomes pending
 * ({@link #advance()}) for the field's key handler, which makes the binding the field's slot.
 */
public class CryptoProcessor extends DataRenderer {
    private Integer typed;
    private Integer pending;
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
        pending = typed;
        typed = null;
    }

    public void setHandles(Handle[] handles) {
        this.handles = handles;
    }

    /** Takes the key's code; the field's text is not typed into. */
    @Override
    public void keyTyped(char keyChar, int keyCode) {
        if (isFocused()) {
            typed = keyCode;
        }
    }
}
