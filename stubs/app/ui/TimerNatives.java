package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that sets a value on the game timer, acting on the game model in stubs.host.Game.
 */
public final class TimerNatives {
    private TimerNatives() {
    }

    public static void setTimerValue(Object acc, Object h, Object value) {
        ((Obj) h).set("value", value);
    }
}
