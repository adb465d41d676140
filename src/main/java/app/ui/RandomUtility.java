package app.ui;

import java.util.Random;

/**
 * Math helpers for angles, positions and random ranges.
 */
public final class RandomUtility {
    private RandomUtility() {
    }

    /**
     * When min exceeds max, values below min give min and all others give max.
     */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The angle in degrees wrapped into [-180, 180). */
    public static float wrapAngle(float angle) {
        // Java's % keeps the sign of the angle, so both ends need fixing. Example: 190 gives -170,
        // -190 gives 170, and 540 gives -180.
        float wrapped = angle % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /** The angle in degrees brought into [0, 360). */
    public static float normalizeAngle(float angle) {
        float normalized = angle % 360.0F;
        return normalized < 0.0F ? normalized + 360.0F : normalized;
    }

    /** The largest whole number not above the value (block coordinate of a position). */
    public static int floor(double value) {
        // Rounds down, unlike a cast: -0.5 gives -1.
        return (int) Math.floor(value);
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    /**
     * Example: 3 and 4 give 5.
     */
    public static double magnitude(double x, double z) {
        return Math.sqrt(x * x + z * z);
    }

    public static double magnitude(double[] components) {
        double sum = 0.0D;
        for (double component : components) {
            sum += component * component;
        }
        return Math.sqrt(sum);
    }

    /** A whole number from min to max, both included (min when max is not above it). */
    public static int nextInt(Random random, int min, int max) {
        // Example: min 2 and max 5 call nextInt(4), giving 2 to 5.
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }

    /** A number from min (included) to max (excluded); min when max is not above it. */
    public static double nextDouble(Random random, double min, double max) {
        return min >= max ? min : min + random.nextDouble() * (max - min);
    }
}
