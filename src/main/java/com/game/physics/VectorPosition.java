package com.game.physics;

import app.ui.BoundingBox;

import com.ralvovex.model.SpatialCoordinate;

/**
 * Represents the position of a rendered vector entity.
 */
public class VectorPosition extends SpatialCoordinate {
    
    /**
     * Retrieves the z coordinate.
     *
     * @return the z coordinate
     */
    @Override
    public double getZ() {
        return super.getZ();
    }
    
    /**
     * Returns the vector wrapper representation of the coordinate.
     *
     * @return Vector location of the coordinate
     */
    public Object getVector() {
        // A new box is built on every call from the current coordinates, so the result follows any
        // later change to them.
        return BoundingBox.of(getX(), getY(), getZ()).toVector(); }
    
    /**
     * Retrieves the x coordinate.
     *
     * @return the x coordinate
     */
    @Override
    public double getX() {
        return super.getX();
    }
    
    /**
     * Retrieves the y coordinate.
     *
     * @return the y coordinate
     */
    @Override
    public double getY() {
        return super.getY();
    }
    
    /**
     * Instantiates a new {@link VectorPosition} instance.
     *
     * @param x [the x-axis position]
     * @param y [the y-axis position]
     * @param z [the z-axis position]
     */
    public VectorPosition(double x, double y, double z) {
        super(x, y, z);
    }
    
    /**
     * Instantiates a new {@link VectorPosition} instance based on a source entity.
     *
     * @param source the source entity
     */
    public VectorPosition(Object source) {
        // A call to this(...) must be the first statement, so no box can be kept in a local
        // beforehand; the source is wrapped three times, once per axis.
        this(new BoundingBox(source).getX(),
                new BoundingBox(source).getY(),
                new BoundingBox(source).getZ());
    }
    
    /**
     * Delegates to the parent implementation.
     *
     * @return the parent's result
     */
    @Override
    public boolean fire() {
        return super.fire(); }
}
