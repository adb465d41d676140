package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import stubs.host.Game;
import stubs.host.GameHost;

/** One renderer is made and kept per entity identity, and it draws the entity's box. */
class RenderCacheTest {
    @Test
    void oneRendererPerEntityKindDrawingItsBox() {
        GameHost host = ClickGuiTest.openHost();
        try {
            // The mod starts once per JVM, so a client left by an earlier test is reused rather
            // than loaded again.
            if (Client.instance == null) {
                host.load();
            }
            Game game = (Game) DataStoreWrapper.getOwner();
            Object zombie = game.entities.stream().filter(e -> e.getClass().getSimpleName().equals("Mob")).findFirst().orElseThrow();
            Object stand = game.entities.stream().filter(e -> e.getClass().getSimpleName().equals("ArmorStand")).findFirst().orElseThrow();
            // Cleared so the size checks below count only the renderers this test makes.
            RenderCache.cache.clear();

            // Projection and renderer are set up before the first render so the box lands at the
            // GUI points the pixel reads use.
            ClickGuiTest.guiProjection();
            RenderUtil.initialize();
            RenderCache.render(new EntityFieldAccessor(zombie), 10.0F, 10.0F, 30, 20, Color.MAGENTA, 2.0F);
            assertEquals(1, RenderCache.cache.size());
            Renderer first = RenderCache.cache.values().iterator().next();
            assertInstanceOf(FallbackRenderer.class, first, "the legacy path draws without shaders");
            // The box spans x 10 to 40 and y 10 to 30, so (25, 20) is its middle.
            assertEquals(Color.MAGENTA, ClickGuiTest.pixel(25.0, 20.0));

            // A new accessor over the same entity: the cache key follows the entity, not the
            // accessor object.
            RenderCache.render(new EntityFieldAccessor(zombie), 50.0F, 10.0F, 30, 20, Color.CYAN, 2.0F);
            assertEquals(1, RenderCache.cache.size(), "same entity: the cached renderer");
            assertSame(first, RenderCache.cache.values().iterator().next());
            assertEquals(Color.CYAN, ClickGuiTest.pixel(65.0, 20.0));

            RenderCache.render(new EntityFieldAccessor(stand), 90.0F, 10.0F, 30, 20, Color.ORANGE, 2.0F);
            assertEquals(2, RenderCache.cache.size(), "another kind of entity: a renderer of its own");
        } finally {
            host.close();
        }
    }
}
