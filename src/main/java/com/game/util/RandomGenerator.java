package com.game.util;

import app.ui.RandomUtility;

import com.util.arrays.ArrayUtility;

import java.util.Random;

/**
 * Moves a value in small random steps towards a random
 * target between a minimum and a maximum.
 */
public class RandomGenerator {
    
    /**
     * Returns the current value.
     *
     * @return the current value
     */
    public double getCurrent() {
        return current;
    }
    
    private ArrayUtility changeGate;
    private Random random = new Random();
    /**
     * current and target both start at 0, so current stays at 0 until the first target is drawn,
     * even if 0 lies outside min and max.
     */
    private double current;
    private double target;
    private double min;
    private double max;
    
    /**
     * Moves the current value one step towards the target.
     */
    public void update() {
        // generate new value.
        if (changeGate.hasElapsed(
                RandomUtility.nextInt(random, 100, 1000))) {
            // A new wait between 100 and 1000 is drawn on every call, and the target changes only
            // once the gate has elapsed.
            changeGate.resetTimestamp();
            target = RandomUtility.nextDouble(
                    random, min, max);
        }
        
        // calculate value.
        if (target > current) {
            // Each step is 0.01 plus up to 0.05; from 1.00 towards 1.03, a step of 0.04 gives
            // 1.04, which is clamped to 1.03.
            current += 0.01 +
                    RandomUtility.nextDouble(random, 0.0, 0.05);
            // Clamping stops current from overshooting and swinging back and forth around the
            // target.
            if (current > target) {
                current = target; // clamp to the target.
            }
        } else if (target < current) {
            current -= 0.01 +
                    RandomUtility.nextDouble(random, 0.0, 0.05);
            if (current < target) {
                current = target; // clamp to the target.
            }
        }
    }
    
    /**
     * Instantiates a new {@link RandomGenerator}.
     *
     * @param min the minimum value
     * @param max the maximum value
     */
    public RandomGenerator(double min, double max) {
        changeGate = new ArrayUtility();
        this.min = min;
        this.max = max;
    }
}
