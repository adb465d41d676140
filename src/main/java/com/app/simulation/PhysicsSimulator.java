/*
 * Holds an area's origin and size, which are fixed at construction, together with mutable x and y
 * velocity, x acceleration and damping. The constructor only copies its arguments, and every field
 * is public.
 */
package com.app.simulation;

public class PhysicsSimulator {
  public float damping;
  public float velocityX;
  public final int originX;
  public final int originY;
  public float velocityY;
  public final int sizeX;
  public final int sizeY;
  public float accelerationX;
  
  public PhysicsSimulator(int originX, int originY, int sizeX, int sizeY, float velocityX, float velocityY, float accelerationX, float damping) {
    this.originX = originX;
    this.originY = originY;
    this.sizeX = sizeX;
    this.sizeY = sizeY;
    this.velocityX = velocityX;
    this.velocityY = velocityY;
    this.accelerationX = accelerationX;
    this.damping = damping;
  }
}
