package app.ui;

import com.app.core.ResourceContainer;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import stubs.host.Game;
import stubs.host.GameHost;

import static org.junit.jupiter.api.Assertions.*;

class UiStateGlueTest {
    @Test
    void textureLoaderBindsWhenNotCurrentAndScales() {
        GameHost host = new GameHost(Game.create());
        host.open(false);
        try {
            RenderContext gl = ResourceContainer.getRenderContext();
            TextureLoader a = new TextureLoader("a", 16, 32);
            TextureLoader b = new TextureLoader("b", 64, 8);

            a.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));

            // Still current: a second reset binds nothing again.
            gl.disable(GL11.GL_TEXTURE_2D);
            a.reset();
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));

            b.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            gl.disable(GL11.GL_TEXTURE_2D);
            a.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D), "another loader was current: binds again");

            TextureLoader.unbind();
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            a.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));

            a.setFrameCount(30);
            a.setDuration(60);
            assertEquals(0.5F, a.getScale());
            a.setDuration(0);
            assertEquals(0.5F, a.getScale());
            a.setElapsed(15);
            a.setTotal(60);
            assertEquals(0.25F, a.getWeight());
        } finally {
            host.close();
        }
    }

    @Test
    void matrixStackComposesNestedTransforms() {
        MatrixStack stack = new MatrixStack();
        stack.translate(1, 2, 3);
        stack.push();
        stack.scale(2, 2, 2);
        Matrix inner = stack.top();
        assertEquals(2f, inner.m[0]);
        assertEquals(1f, inner.m[12]);
        assertEquals(3f, inner.m[14]);
        stack.pop();
        assertEquals(1f, stack.top().m[0]);
        assertEquals(2f, stack.top().m[13]);
        stack.pop();
        assertNotNull(stack.top());

        stack.identity();
        stack.rotateZ(90);
        assertEquals(0f, stack.top().m[0], 1e-6);
        assertEquals(1f, stack.top().m[1], 1e-6);
        stack.identity();
        stack.transform(1, 0, 0, 1, 5, 6);
        assertEquals(5f, stack.top().m[12]);
    }

    @Test
    void typeMatchedSlotLookupWithBoundOverride() {
        CacheSlot replacement = new CacheSlot();
        ParentPanel bound = new ParentPanel() {
            @Override
            public CacheSlot getCacheSlot() {
                return replacement;
            }
        };
        ParentPanel other = new ParentPanel();
        TypeMatchHandler handler = new TypeMatchHandler(new TypeHandlerHost() { }, ParentPanel.class);

        assertNull(handler.resolve(new CacheSlot()));
        assertEquals(java.util.List.of(bound), handler.resolve(bound));
        assertTrue(handler.bind(bound));
        assertEquals(java.util.List.of(replacement), handler.resolve(bound));
        assertEquals(java.util.List.of(other), handler.resolve(other));
    }

    @Test
    void toggleForwardsAndActionRuns() {
        boolean[] enabled = {false};
        ReflectiveToggleState toggle = new ReflectiveToggleState(on -> enabled[0] = on, "On", "Off", false);
        toggle.setState(true);
        assertTrue(enabled[0]);
        toggle.setState(false);
        assertFalse(enabled[0]);

        EventBinder slider = new EventBinder(new EventHub(), "50");
        slider.onAction();
        assertEquals("45.0", slider.getText());
    }
}
