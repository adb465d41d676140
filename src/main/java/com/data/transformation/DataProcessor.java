package com.data.transformation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * The GUI's text and icon renderer. A string is rasterised once in white with the base font, kept as
 * a GL texture (the most recent 256 strings of the current GL context), and drawn as a textured quad stretched to the box the
 * caller gives, tinted with the caller's colour. Widths and heights are in the base font's pixels, which
 * are twice the GUI units (the GUI is drawn at scale 2). An icon is the first letter of its name,
 * drawn into a square.
 */
public final class DataProcessor {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 18);
    private static final FontMetrics METRICS;
    /** The GL context the cached textures belong to; another context starts a new cache. */
    private static long textureContext;
    private static final Map<String, int[]> TEXTURES = new LinkedHashMap<>(64, 0.75F, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, int[]> eldest) {
            if (size() > 256) {
                GL11.glDeleteTextures(eldest.getValue()[0]);
                return true;
            }
            return false;
        }
    };

    static {
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        g.setFont(FONT);
        METRICS = g.getFontMetrics();
        g.dispose();
    }

    private DataProcessor() {
    }

    public static double getTextWidth(String text) {
        return METRICS.stringWidth(text);
    }

    public static double getTextHeight(String text) {
        return METRICS.getHeight();
    }

    /** Draws the text stretched to the box at (x, y) of the given size; shadow adds a dark copy 1 below-right. */
    public static void drawText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        if (text == null || text.isEmpty() || width <= 0.0F || height <= 0.0F) {
            return;
        }
        if (shadow) {
            drawText(new Color(0, 0, 0, color.getAlpha()), x + 1.0F, y + 1.0F, text, width, height, false);
        }
        int texture = texture(text);
        boolean texturing = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        boolean blending = GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        if (!texturing) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
        if (!blending) {
            GL11.glDisable(GL11.GL_BLEND);
        }
    }

    /** Like drawText with (x, y) as the box's centre. */
    public static void drawCenteredText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        drawText(color, x - width / 2.0F, y - height / 2.0F, text, width, height, shadow);
    }

    /** The icon of the given name in a square of 32 * scale. */
    public static void drawIcon(Color color, float x, float y, String name, float scale) {
        if (name != null && !name.isEmpty()) {
            drawText(color, x, y, name.substring(0, 1).toUpperCase(), 32.0F * scale, 32.0F * scale, false);
        }
    }

    private static int texture(String text) {
        long context = GLFW.glfwGetCurrentContext();
        if (context != textureContext) {
            TEXTURES.clear();
            textureContext = context;
        }
        int[] cached = TEXTURES.get(text);
        if (cached != null) {
            return cached[0];
        }
        int w = Math.max(1, METRICS.stringWidth(text));
        int h = Math.max(1, METRICS.getHeight());
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(FONT);
        g.setColor(Color.WHITE);
        g.drawString(text, 0, METRICS.getAscent());
        g.dispose();
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        for (int py = 0; py < h; py++) {
            for (int px = 0; px < w; px++) {
                int argb = image.getRGB(px, py);
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        TEXTURES.put(text, new int[] {id});
        return id;
    }
}
