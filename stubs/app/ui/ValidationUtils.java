package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the calls that resolve and check a host object's collision box, acting on the game model in stubs.host.Game.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static Object resolve(Object acc, Object h) {
        return h instanceof Game.Entity ? ((Game.Entity) h).box() : null;
    }

    public static boolean validate(Object acc, Object h) {
        return h instanceof Game.Entity && !((Game.Entity) h).removed;
    }
}
