/*
 * Position event built from explicit coordinates or from an entity object, reading its x, y and z
 * each through a new BoundingBox wrapper.
 */
package com.app.event;

import app.ui.BoundingBox;

import com.ralvovex.model.SpatialCoordinate;

/**
 * Event carrying a position.
 */
public class EventTrigger extends SpatialCoordinate {
    public EventTrigger(double x, double y, double z) {
        super(x, y, z);
    }

    @Override
    public boolean fire() {
        return super.fire();
    }

    public EventTrigger(Object entityObject) {
        this(new BoundingBox(entityObject).getX(), new BoundingBox(entityObject).getY(), new BoundingBox(entityObject).getZ());
    }
}
