package com.system.config;

/**
 * One click on a container slot, as the action queue sends it to the game: the window, the slot
 * (-999 is outside the window), the mouse button and the click mode (0 pick up, 1 shift-click,
 * 4 drop).
 */
public class ConfigurationManager {
    /**
     * Public and final, so a click cannot be changed once queued.
     */
    public final int windowId;
    public final int slot;
    public final int button;
    public final int mode;

    public ConfigurationManager(int windowId, int slot, int button, int mode) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
    }
}
