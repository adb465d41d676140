package app.ui;

import com.app.core.ResourceContainer;
import com.security.crypto.CryptoMode;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import stubs.host.Game;
import stubs.host.GameHost;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

class UiStateGlueTest {
    @Test
    void textureLoaderBindsOnFirstResetAndKeepsUploadState() {
        GameHost host = new GameHost(Game.create());
        host.open(false);
        try {
            RenderContext gl = ResourceContainer.getRenderContext();
            TextureLoader a = new TextureLoader("a", 16, 32);
            TextureLoader b = new TextureLoader("b", 64, 8);

            a.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertEquals(16, gl.getBoundWidth());
            assertEquals(32, gl.getBoundHeight());

            // Still current: a second reset binds nothing again.
            gl.disable(GL11.GL_TEXTURE_2D);
            a.reset();
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));

            b.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            assertEquals(64, gl.getBoundWidth());
            a.reset();
            assertEquals(16, gl.getBoundWidth());

            TextureLoader.unbind();
            assertFalse(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
            a.reset();
            assertTrue(GL11.glIsEnabled(GL11.GL_TEXTURE_2D));

            ByteBuffer pixels = ByteBuffer.allocate(8);
            a.upload(4, 1, 3, 8, pixels);
            BufferWriter pending = a.getPendingUpload();
            assertEquals(4, pending.getCount());
            assertEquals(1, pending.getOffset());
            assertEquals(3, pending.getLimit());
            assertEquals(8, pending.getCapacity());
            assertSame(pixels, pending.getBuffer());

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
    void timedLabelReversesFromItsEnd() {
        TimedLabel label = new TimedLabel(CryptoMode.LINEAR, "n", "t", 500L).named("toast").withText("Saved");
        assertEquals("toast", label.getName());
        assertEquals("Saved", ((TextValue) label.getValue()).getText());
        label.setDuration(800L);
        assertSame(label, label.reversed());
        assertEquals(800L, label.getTime());
        assertEquals(-1.0, label.getSpeed());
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
    void sideBoundsFollowTheLiveEdges() {
        SideBounds bounds = new SideBounds(1, 2, 11, 7, Side.LEFT, Side.TOP, 0.5);
        assertEquals(10.0, bounds.getWidth());
        assertEquals(5.0, bounds.getHeight());
        bounds.getSides().put(Side.RIGHT, 21.0);
        assertEquals(20.0, bounds.getWidth());
        assertEquals(Side.LEFT, bounds.getPrimaryKind());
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
    void toggleForwardsAndActionFiresItsHub() {
        boolean[] enabled = {false};
        ReflectiveToggleState toggle = new ReflectiveToggleState(on -> enabled[0] = on, "On", "Off", false);
        toggle.setState(true);
        assertTrue(enabled[0]);
        assertEquals("On", toggle.getLabel());
        toggle.setState(false);
        assertFalse(enabled[0]);
        assertEquals("Off", toggle.getLabel());

        int[] fired = {0};
        EventBinder slider = new EventBinder(new EventHub().add(() -> fired[0]++), "50");
        slider.onAction();
        assertEquals(1, fired[0]);
        assertEquals("45.0", slider.getText());
    }
}
