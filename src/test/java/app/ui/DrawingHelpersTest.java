package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.nio.IntBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** 2D shapes, the nested scissor stack and the viewport stack, a label's text colour, with a real GL context. */
class DrawingHelpersTest {
    private static int[] box(int pname) {
        IntBuffer b = BufferUtils.createIntBuffer(16);
        GL11.glGetIntegerv(pname, b);
        return new int[] {b.get(0), b.get(1), b.get(2), b.get(3)};
    }

    @Test
    void shapesScissorAndViewportStacks() {
        GameHost host = ClickGuiTest.openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            ClickGuiTest.guiProjection();
            RenderUtil.initialize();
            RenderUtil.drawRect(10.0F, 10.0F, 20.0F, 20.0F, Color.RED);
            RenderUtil.drawRoundedBox(50.0, 10.0, 40.0, 20.0, Color.BLUE, 6.0F);
            assertEquals(Color.RED, ClickGuiTest.pixel(20.0, 20.0));
            assertEquals(Color.WHITE, ClickGuiTest.pixel(35.0, 20.0));
            assertEquals(Color.BLUE, ClickGuiTest.pixel(70.0, 20.0), "rounded box, middle");
            assertEquals(Color.WHITE, ClickGuiTest.pixel(49.0, 20.0), "left of the rounded box");
            assertFalse(GL11.glIsEnabled(GL11.GL_BLEND), "the draw leaves the GL state as it found it");

            // GUI units are 2 pixels; y is flipped against the 480-pixel window
            GlStateUtil.scissor(10.0, 10.0, 100.0, 100.0);
            assertTrue(GL11.glIsEnabled(GL11.GL_SCISSOR_TEST));
            assertArrayEquals(new int[] {20, 260, 200, 200}, box(GL11.GL_SCISSOR_BOX));
            GlStateUtil.scissor(50.0, 50.0, 100.0, 100.0);
            assertArrayEquals(new int[] {100, 260, 120, 200}, box(GL11.GL_SCISSOR_BOX), "clipped to the outer box");
            RenderUtil.drawRect(0.0F, 0.0F, 400.0F, 240.0F, Color.GREEN);
            GlStateUtil.popScissor();
            assertArrayEquals(new int[] {20, 260, 200, 200}, box(GL11.GL_SCISSOR_BOX));
            GlStateUtil.popScissor();
            assertFalse(GL11.glIsEnabled(GL11.GL_SCISSOR_TEST));
            assertEquals(Color.GREEN, ClickGuiTest.pixel(60.0, 60.0), "inside both boxes");
            assertEquals(Color.RED, ClickGuiTest.pixel(20.0, 20.0), "outside the inner box");

            GlStateUtil.pushViewport(10.0, 20.0, 100.0, 50.0);
            assertArrayEquals(new int[] {20, 340, 200, 100}, box(GL11.GL_VIEWPORT));
            GlStateUtil.popViewport();
            assertArrayEquals(new int[] {0, 0, 854, 480}, box(GL11.GL_VIEWPORT));

            // a label's text in its text colour (red), its underline in the stroke colour (blue)
            ColoredLabel label = new ColoredLabel("WWW", 2.0, Color.BLUE, Color.RED);
            label.setX(150.0);
            label.setY(100.0);
            label.setWidth(60.0);
            label.setHeight(30.0);
            label.render();
            boolean red = false;
            for (double x = 150.0; x < 210.0; x += 0.5) {
                for (double y = 100.0; y < 130.0; y += 0.5) {
                    Color c = ClickGuiTest.pixel(x, y);
                    red |= c.getRed() > 150 && c.getBlue() < 100;
                }
            }
            assertTrue(red, "the label's text is red");
        } finally {
            host.close();
        }
    }

    @Test
    void gradientColourRunsRedYellowGreenAndStaysInRangePastItsEnd() {
        assertEquals(Color.RED, GlStateUtil.getGradientColor(0.0F, false));
        // below the first position: the first segment's blend, clamped
        assertEquals(Color.RED, GlStateUtil.getGradientColor(-0.5F, false));
        assertEquals(Color.YELLOW, GlStateUtil.getGradientColor(0.5F, false));
        assertEquals(Color.GREEN, GlStateUtil.getGradientColor(1.0F, false));
        // past the end the blend overshoots; its channels are clamped instead of giving red
        assertEquals(new Color(0, 0, 255), GlStateUtil.getGradientColor(1.5F, true));
    }
}
