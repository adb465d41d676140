package com.cylatro.data;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the render system's current state, reached
 * as ContextHolder.current().handle; snapshot() gives its current model-view matrix stack.
 */
public final class ContextHolder {
    private static final ContextHolder CURRENT = new ContextHolder();

    public final RenderState handle = new RenderState();

    private ContextHolder() {
    }

    public static ContextHolder current() {
        return CURRENT;
    }

    /** The render system's state: values the draw calls set, and the model-view stack. */
    public static final class RenderState extends Game.Obj {
        private final Game.PoseStack modelView = new Game.PoseStack();

        public Object snapshot() {
            return modelView;
        }
    }
}
