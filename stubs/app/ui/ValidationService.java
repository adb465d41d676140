package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the calls that make and compare validators by key, acting on the game model in stubs.host.Game.
 */
public final class ValidationService {
    private ValidationService() {
    }

    public static Object createValidator(Object acc, Object key, Object event, Object source) {
        Obj v = new Obj();
        v.set("key", key);
        v.set("event", event);
        v.set("source", source);
        return v;
    }

    public static boolean checkEquals(Object acc, Object key, Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
