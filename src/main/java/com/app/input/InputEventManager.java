package com.app.input;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * A mouse button pressed (state true) or released in the game window.
 */
public class InputEventManager extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();
    private final int button;
    private final boolean buttonState;

    public InputEventManager(int button, boolean buttonState) {
        this.button = button;
        this.buttonState = buttonState;
    }

    public int getButton() {
        return button;
    }

    public boolean getButtonState() {
        return buttonState;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
