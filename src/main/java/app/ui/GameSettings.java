package app.ui;

/**
 * The game's options and timer as the movement features read them.
 */
public class GameSettings {
    public static final GameSettings instance = new GameSettings();

    /** The mouse sensitivity option (0 to 1). */
    public float getSensitivity() {
        return DataStoreWrapper.getRecord().getScale();
    }

    /** The rotation generator that turns the local player, or null. */
    private com.selvarel.util.RandomGenerator rotationGenerator;

    private static Object timer() {
        return AppHolder.get().timer.of(DataStoreWrapper.getOwner());
    }

    /** The part of a tick elapsed since the last update. */
    public float getElapsed() {
        return AppHolder.get().timer.elapsedPartialTicks(timer());
    }

    /** How fast the game's timer runs (1 at normal speed). */
    public float getTimerSpeed() {
        return AppHolder.get().timer.speed(timer());
    }

    public boolean hasRotationGenerator() {
        return rotationGenerator != null;
    }

    public com.selvarel.util.RandomGenerator getRotationGenerator() {
        return rotationGenerator;
    }

    /**
     * The yaw the player walks toward when looking at the yaw with these movement keys held:
     * forward 0, back 180, right +90, left -90 degrees off it, halfway between for two keys.
     */
    public float getMovementYaw(float yaw, boolean forward, boolean right, boolean left, boolean back) {
        int side = (right ? 1 : 0) - (left ? 1 : 0);
        int ahead = (forward ? 1 : 0) - (back ? 1 : 0);
        if (side == 0 && ahead == 0) return yaw;
        return yaw + (float) Math.toDegrees(Math.atan2(side, ahead));
    }
}
