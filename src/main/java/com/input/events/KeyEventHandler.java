package com.input.events;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * A keyboard key pressed or released in the game window.
 */
public class KeyEventHandler extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();
    private final int key;
    private final boolean down;

    public KeyEventHandler(int key, boolean down) {
        this.key = key;
        this.down = down;
    }

    public int getKey() {
        return key;
    }

    public boolean isDown() {
        return down;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
