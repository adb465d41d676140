package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the calls on the game timer (Game.Timer: tick length, speed, partial ticks), acting on the game model in stubs.host.Game.
 */
public final class ScaleOps {
    private ScaleOps() {
    }

    static Game.Timer t(Object h) {
        return (Game.Timer) h;
    }

    /** Sets the tick length in milliseconds (50 at normal speed). */
    public static void setInverse(Object acc, Object h, float tickLength) {
        t(h).tickLength = tickLength;
    }

    /** Sets the speed directly (the older timer kept the speed, not the tick length). */
    public static void setScale(Object acc, Object h, float speed) {
        t(h).speed = speed;
    }

    public static float getScale(Object acc, Object h) {
        return t(h).speed;
    }

    /** The partial ticks elapsed since the last tick update. */
    public static float getRatio(Object acc, Object h) {
        return t(h).elapsedPartialTicks;
    }

    public static float getValue(Object acc, Object h) {
        return t(h).partialTicks;
    }
}
