package com.game.physics;

/**
 * Holds the velocity, acceleration, rotation, mass and
 * position values of a physics body.
 */
public class PhysicsVector {
    
    /**
     * Returns whether the static initialization flag is set.
     *
     * @return [the initialization flag]
     */
    public static boolean isInitialized() {
        return initialized;
    }
    
    /**
     * Sets the static initialization flag.
     *
     * @param initialized [the new flag value]
     */
    public static void setInitialized(boolean initialized) {
        PhysicsVector.initialized = initialized;
    }
    
    /**
     * Returns whether the static initialization flag is not set.
     *
     * @return [the negated initialization flag]
     */
    public static boolean isUninitialized() {
        // This is false after class load unless setInitialized(false) is called later.
        return !isInitialized(); }
    /**
     * The static initialization flag, set when the class is loaded.
     */
    private static boolean initialized;
    public float velocityX;
    public float velocityY;
    public float velocityZ;
    public float accelerationX;
    
    public float accelerationY;
    public float accelerationZ;
    public float rotation;
    /**
     * Only the x position is held; there are no y or z position fields.
     */
    public float x;
    public float mass;
    
    /**
     * Instantiates a new {@link PhysicsVector} instance.
     *
     * @param velocityX     [the x-axis velocity]
     * @param accelerationX [the x-axis acceleration]
     * @param velocityY     [the y-axis velocity]
     * @param velocityZ     [the z-axis velocity]
     * @param accelerationY [the y-axis acceleration]
     * @param accelerationZ [the z-axis acceleration]
     * @param rotation      [the intended rotation]
     * @param mass          [the physics mass]
     * @param x             [the x-axis position]
     */
    public PhysicsVector(float velocityX, float accelerationX,
                  float velocityY, float velocityZ, float accelerationY, float accelerationZ, float rotation,
                  float mass, float x) {
        
        // Arguments arrive as velocityX, accelerationX, velocityY, velocityZ, accelerationY,
        // accelerationZ, rotation, mass, x, which is not the field order, so callers must follow
        // the parameter list.
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.accelerationX = accelerationX;
        this.velocityZ = velocityZ;
        this.accelerationY = accelerationY;
        this.rotation = rotation;
        this.accelerationZ = accelerationZ;
        this.mass = mass;
        this.x = x;
    }
    
    static {
        // The flag is still false when this block runs, so it is always set to true once, on class
        // load.
        if (!isInitialized()) {
            setInitialized(true);
        }
    }
}
