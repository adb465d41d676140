package com.ralvovex.model;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Base of an event that carries a position.
 */
public abstract class SpatialCoordinate extends GameClientInterface {
    /**
     * One static listener set, shared by every subclass: getEventListeners and getListeners return
     * the same instance for any positional event.
     */
    private static final StringResourceManager listeners = new StringResourceManager();
    private final double x;
    private final double y;
    private final double z;

    protected SpatialCoordinate(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Gives the shared set without an instance, so listeners can be added before any event exists.
     */
    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
