package com.app.core;

import app.ui.RenderContext;

/**
 * Stand-in for the host game's render system: hands out the GL state cache textures bind through.
 */
public final class ResourceContainer {
    private static final RenderContext RENDER_CONTEXT = new RenderContext();

    private ResourceContainer() {
    }

    public static RenderContext getRenderContext() {
        return RENDER_CONTEXT;
    }
}
