/*
 * Keeps one Renderer per entity identifier in a static HashMap. The first request picks
 * ShaderRenderer or FallbackRenderer, runs render(entity) on it once and stores it; later calls
 * only drawRect with it. Nothing here removes entries.
 */
package app.ui;

import com.app.model.HashableIdentifier;

import java.awt.Color;
import java.util.HashMap;

public class RenderCache {
    static HashMap<HashableIdentifier, Renderer> cache = new HashMap<> ();

    public static void ensureLoaded (EntityFieldAccessor entity) {
        HashableIdentifier identifier = new HashableIdentifier(entity);

        if (!cache.containsKey(identifier)) {
            createRenderer(entity, identifier);
        }
    }

    private static void createRenderer (EntityFieldAccessor entity, HashableIdentifier identifier) {
        Renderer renderer;
        if (RenderUtil.isModernRenderer()) {
            renderer = new ShaderRenderer();
        } else {
            renderer = new FallbackRenderer();
        }

        // render(entity) runs before the put. If it throws, nothing is cached and the next call tries
        // again.
        renderer.render (entity);

        cache.put(identifier, renderer);
    }

    public static void render (EntityFieldAccessor entity, float x, float y, int width, int height, Color color, float radius) {
        // Any exception, including one from creating the renderer, goes to Client.reportError, and
        // that call draws nothing.
        try {
            HashableIdentifier identifier = new HashableIdentifier(entity);
            ensureLoaded(entity);

            cache.get(identifier).drawRect (x, y, width, height, color, radius);
        } catch (Exception e) {
            Client.reportError(e);
        }

    }
}
