package com.game.world;

import app.ui.LongHolder;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Represents a game client event for specific world data.
 */
public class WorldEventManager extends GameClientInterface {
    /**
     * Static, so every instance shares one listener set, which getListeners returns as well.
     */
    private static final StringResourceManager eventListeners =
            new StringResourceManager();
    
    /**
     * Delegates to the parent implementation.
     *
     * @return the parent's result
     */
    @Override
    public boolean fire() {
        return super.fire(); }
    
    /**
     * Returns the listeners shared by all instances of this event.
     *
     * @return the shared listeners
     */
    public static StringResourceManager getEventListeners() {
        return eventListeners; }
    
    private Object world;
    /**
     * Reads as 0 until setWorldTime is called.
     */
    private long worldTime = 0L;
    
    /**
     * Sets the world time and cancels the event.
     *
     * @param worldTime the new world time
     */
    public void setWorldTime(long worldTime) {
        this.worldTime = worldTime;
        // Any time change also cancels the event; there is no way here to set the time without
        // cancelling.
        setCanceled(true);
    }
    
    /**
     * Retrieves the world time.
     *
     * @return the world time
     */
    public long getWorldTime() {
        return worldTime; }
    
    /**
     * Returns a new wrapper around the world instance.
     *
     * @return the wrapped world
     */
    public LongHolder getWorld() {
        // Each call returns a new wrapper, so two results are separate objects.
        return new LongHolder(world); }
    
    /**
     * Instantiates a new {@link WorldEventManager}.
     *
     * @param world the world instance
     */
    public WorldEventManager(Object world) {
        this.world = world; }
    
    @Override
    public StringResourceManager getListeners() {
        return eventListeners;
    }
}
