package com.game.state;

import app.ui.FlagSource;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the enabled, locked and visible flags of a state.
 */
public class GameStateFlags {
    public boolean isEnabled() {
        return enabled; }
    
    /**
     * Sets the enabled flag.
     *
     * @param enabled [the boolean state]
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled; }
    
    /**
     * locked and visible are final, so only enabled can change after construction.
     */
    public boolean isLocked() {
        return locked; }
    
    public boolean isVisible() {
        return visible; }
    /**
     * The enabled state of the entity.
     */
    private boolean enabled;
    
    /**
     * The locked state of the entity.
     */
    private final boolean locked;
    
    /**
     * The visible state of the entity.
     */
    private final boolean visible;
    
    /**
     * Instantiates a new state flags instance.
     *
     * @param locked  [the locked state]
     * @param enabled [the enable state]
     * @param visible [the visibility state]
     */
    GameStateFlags(boolean locked, boolean enabled, boolean visible) {
        // The order is locked, enabled, visible; fromNullableSource passes the source values in
        // that same order.
        this.locked = locked;
        this.enabled = enabled;
        this.visible = visible;
    }
    
    /**
     * Returns a new {@link GameStateFlags} based on a source.
     *
     * @param source [the source input]
     * @return the flags, or {@code null} for a {@code null} source
     */
    static GameStateFlags fromSource(FlagSource source) {
        // A null source gives null, so callers must check the result.
        return fromNullableSource(source); }
    
    /**
     * Returns a new {@link GameStateFlags} based on a nullable source.
     *
     * @param source [the source input]
     * @return the flags, or {@code null} for a {@code null} source
     */
    @Nullable
    @Contract("!null -> !null; null -> null")
    private static GameStateFlags fromNullableSource(
            @Nullable FlagSource source) {
        // The source is read once here, so later changes to it do not reach the returned flags.
        return source == null ? null :
                new GameStateFlags(
                        source.isLocked(),
                        source.isEnabled(),
                        source.isVisible());
    }
}
