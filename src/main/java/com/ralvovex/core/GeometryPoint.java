package com.ralvovex.core;

import java.util.Objects;

/**
 * Represents a grid position with a weight and a priority.
 */
public class GeometryPoint {
    
    /**
     * Returns the priority.
     *
     * @return [the priority]
     */
    public int getPriority() {
        return priority;
    }
    
    /**
     * Sets the priority.
     *
     * @param priority [the new priority]
     */
    public void setPriority(int priority) {
        this.priority = priority; }
    
    /**
     * Returns the column of the position.
     *
     * @return [the column]
     */
    public int getColumn() {
        return column;
    }
    
    public float getWeight() {
        return weight; }
    
    /**
     * The priority of the position.
     */
    private int priority;
    
    /**
     * Returns the row of the position.
     */
    public int getRow() {
        return row;
    }
    
    /**
     * The row of the position.
     */
    private int row;
    
    /**
     * The column of the position.
     */
    private int column;
    
    /**
     * The weight of the position.
     */
    private float weight = 1.0f;
    
    /**
     * Instantiates a new {@link GeometryPoint} instance.
     *
     * @param row    [the row position]
     * @param column [the column position]
     * @param weight [the weight]
     */
    public GeometryPoint(int row, int column, float weight) {
        // Priority is not a constructor argument, so it starts at 0 until setPriority is called.
        this.row = row;
        this.column = column;
        this.weight = weight;
    }
    
    @Override
    public boolean equals(Object o) {
        // Two points are equal only if row, column, priority and weight all match, with weights
        // compared exactly as floats.
        return o instanceof GeometryPoint
                && ((GeometryPoint) o).getRow() ==
                getRow() && ((GeometryPoint) o).getColumn() ==
                getColumn() && ((GeometryPoint) o).getWeight() ==
                getWeight() && ((GeometryPoint) o).getPriority() ==
                getPriority();
    }
    
    @Override
    public int hashCode() {
        // Weight is left out, but equal points still share row, column and priority, so they hash
        // alike. Priority is part of the hash, so change it only while the point is not a key in a
        // hash-based collection.
        return Objects.hash(getRow(),
                getColumn(), getPriority()); }
}
