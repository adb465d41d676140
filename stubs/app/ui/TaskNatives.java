package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native call that creates a task queue, acting on the game model in stubs.host.Game.
 */
public final class TaskNatives {
    private TaskNatives() {
    }

    public static Object create(Object acc) {
        return new Obj();
    }
}
