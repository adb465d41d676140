package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native call that registers a handler with the game, acting on the game model in stubs.host.Game.
 */
public final class HandlerNatives {
    private HandlerNatives() {
    }

    @SuppressWarnings("unchecked")
    public static void registerHandler(Object acc, Object handler) {
        ((java.util.List<Object>) Game.current().state.values.computeIfAbsent("handlers", k -> new java.util.ArrayList<>())).add(handler);
    }
}
