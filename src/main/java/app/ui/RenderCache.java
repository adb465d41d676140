package app.ui;

import com.app.model.HashableIdentifier;

import java.awt.Color;
import java.util.HashMap;

/**
 * Keeps one Renderer per HashableIdentifier in a plain static HashMap, so access has to stay on
 * one thread.
 */
public class RenderCache {
    static HashMap<HashableIdentifier, Renderer> cache = new HashMap<> ();

    public static void ensureLoaded (EntityFieldAccessor im) {
        HashableIdentifier identifier = new HashableIdentifier(im);

        if (!cache.containsKey(identifier)) {
            createRenderer(im, identifier);
        }
    }

    private static void createRenderer (EntityFieldAccessor im, HashableIdentifier identifier) {
        Renderer abstractRenderer;
        // The renderer mode is checked only at creation. A cached renderer stays in use even if
        // the mode changes later.
        if (RenderUtil.isModernRenderer()) {
            abstractRenderer = new ShaderRenderer();
        } else {
            abstractRenderer = new FallbackRenderer();
        }

        // render(im) runs before the put. If it throws, nothing is cached and the next call tries
        // again.
        abstractRenderer.render (im);

        cache.put(identifier, abstractRenderer);
    }

    public static void render (EntityFieldAccessor im, float x, float y, int width, int height, Color color, float radius) {
        try {
            HashableIdentifier identifier = new HashableIdentifier(im);
            ensureLoaded(im);

            // Any failure, including a failed load, goes to Client.handleError instead of the
            // caller.
            cache.get(identifier).drawRect (x, y, width, height, color, radius);
        } catch (Exception e) {
            Client.reportError(e);
        }

    }
}
