package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the call that names a file under the game directory, acting on the game model in stubs.host.Game.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static Object format(String gamePath, Object name) {
        Obj n = new Obj();
        n.set("name", new java.io.File(gamePath, String.valueOf(name)).getPath());
        return n;
    }
}
