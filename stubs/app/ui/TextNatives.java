package app.ui;

import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the native calls on the clipboard or a text field: read and set its text, acting on the game model in stubs.host.Game.
 */
public final class TextNatives {
    private TextNatives() {
    }

    public static String getText(Object acc, Object h) {
        return String.valueOf(((Obj) h).get("text", ""));
    }

    public static void setText(Object acc, Object h, String text) {
        ((Obj) h).set("text", text);
    }
}
