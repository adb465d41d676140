package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the host's two fixed block states the mod asks for (air and stone), acting on the game model in stubs.host.Game.
 */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object getNodeL(Object acc) {
        return Game.current().registry.block("air").defaultState;
    }

    public static Object getNodeQ(Object acc) {
        return Game.current().registry.block("stone").defaultState;
    }
}
