package app.ui;

import java.awt.Color;

/**
 * Stand-in for the host game's modern 2D draw context (the batch renderer used from API level 37 on).
 * It draws nothing.
 */
public final class ContextScope {
    /** The batch the current scissor box belongs to; cleared when the last box is popped. */
    public static Object pendingBatch;

    private ContextScope() {
    }

    public static void drawRect(float x, float y, float width, float height, Color color) { }

    public static void drawRoundRect(float x, float y, float size, float thickness, float softness, Color color) { }

    public static void drawRoundRectBordered(float x, float y, float size, float softness, Color color, float barWidth, Color barColor) { }

    public static void drawCircle(float x, float y, float size, float softness, Color color, TextureBinding texture) { }

    public static void drawLine(float x1, float y1, float x2, float y2, float lineWidth, Color color) { }

    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) { }

    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) { }

    public static void drawRectShadow(float x, float y, float width, float height, float shadowSize, float radius, Color color) { }

    public static void drawRoundedRectFilled(float x, float y, float width, float height, Color color, float radius, float blur, float offset) { }

    public static void drawTiltedRect(float x, float y, float size, float thickness, float softness, float startAngle, float endAngle, Color color) { }

    public static void drawRoundRectGradient(double x, double y, double width, double height, float radius, float softness, int flags, Color color) { }

    public static void drawRoundRectShadowed(float x, float y, float width, float height, Color color, boolean shadow, float radius, float softness, float shadowSize, Color shadowColor, int cornerMask) { }

    public static void addEdge(double x1, double y1, double x2, double y2, float width, Color color) { }
}
