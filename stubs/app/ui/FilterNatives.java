package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native calls that read and replace the
 * message a chat packet carries, acting on the game model's {@link Game.ChatPacket}.
 */
public final class FilterNatives {
    private FilterNatives() {
    }

    public static Object getFilter(Object packet) {
        Game.ChatPacket p = (Game.ChatPacket) packet;
        return p.get("text", p.text);
    }

    public static void setFilter(Object packet, Object message) {
        ((Game.ChatPacket) packet).set("text", message);
    }
}
