package com.game.player;

import com.app.util.StringResourceManager;
import com.core.processing.DataTransformationHandler;
import com.selvarel.config.CipherConfiguration;
import com.game.client.GameClientInterface;

/**
 * Represents a client event carrying a player
 * and a display name handler.
 */
public class PlayerEventManager extends GameClientInterface {
    private DataTransformationHandler displayName;
    
    /**
     * Delegates to the parent implementation.
     *
     * @return the parent's result
     */
    @Override
    public boolean fire() {
        return super.fire(); }
    
    /**
     * Sets the display name handler.
     *
     * @param displayName [the display name handler]
     */
    public void setDisplayName(DataTransformationHandler displayName) {
        this.displayName = displayName; }
    
    /**
     * Returns the display name handler.
     *
     * @return the display name handler
     */
    public DataTransformationHandler getDisplayName() {
        return displayName; }
    
    /**
     * Returns the listeners shared by all instances of this event.
     *
     * @return the shared listeners
     */
    @Override
    public StringResourceManager getListeners() {
        // Listeners added through any instance reach all instances of this event.
        return listenerManager;
    }
    
    /**
     * The player is fixed at construction, while the display name handler can be replaced through
     * setDisplayName.
     */
    private final CipherConfiguration player;
    /**
     * Static, so every instance shares one listener set; getListeners and getEventListeners return
     * this same object.
     */
    private static final StringResourceManager listenerManager =
            new StringResourceManager();
    
    /**
     * Instantiates a new client event for the given player.
     *
     * @param player      the player wrapper
     * @param displayName the display name handler
     */
    public PlayerEventManager(CipherConfiguration player, DataTransformationHandler displayName) {
        // Both arguments are stored as given, with no null check.
        this.player = player;
        this.displayName = displayName;
    }
    
    /**
     * Returns the player wrapper.
     *
     * @return the player wrapper
     */
    public CipherConfiguration getPlayer() {
        return player;
    }
    
    /**
     * Returns the listeners shared by all instances of this event.
     *
     * @return the shared listeners
     */
    public static StringResourceManager getEventListeners() {
        return listenerManager;
    }
}
