package com.game.world;

import app.ui.BlockHolder;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

import org.jetbrains.annotations.Nullable;

/**
 * Represents an event carrying the previous
 * and the new world.
 */
public class WorldManager extends GameClientInterface {
    /**
     * Static, so every instance shares one listener set, which getEventListeners returns as well.
     */
    private static final StringResourceManager eventListeners =
            new StringResourceManager();
    /**
     * Either world may be null, so callers of both getters must check the result.
     */
    @Nullable
    private final BlockHolder previousWorld;
    @Nullable
    private final BlockHolder newWorld;
    
    @Override
    public StringResourceManager getListeners() {
        return eventListeners;
    }
    
    /**
     * Returns the listeners shared by all instances of this event.
     *
     * @return the shared listeners
     */
    public static StringResourceManager getEventListeners() {
        return eventListeners; }
    
    /**
     * Retrieves the world that was left.
     *
     * @return the blockholder instance
     */
    @Nullable
    public BlockHolder getPreviousWorld() {
        return previousWorld; }
    
    /**
     * Instantiates a new {@link WorldManager}.
     *
     * @param previousWorld the previous world
     * @param newWorld      the new world
     */
    public WorldManager(
            @Nullable BlockHolder previousWorld,
            @Nullable BlockHolder newWorld) {
        // Both values are stored as given and are fixed for the life of the event.
        this.previousWorld = previousWorld;
        this.newWorld = newWorld;
    }
    
    /**
     * Retrieves the world that was entered.
     *
     * @return the blockholder instance
     */
    @Nullable
    public BlockHolder getNewWorld() {
        return newWorld; }
}
