package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game's modern 2D draw context (the batch renderer used from API level 37 on).
 * It draws nothing: each call is recorded by name and arguments, so tests can see what the mod sent.
 */
public final class ContextScope {
    /** The batch the current scissor box belongs to; cleared when the last box is popped. */
    public static Object pendingBatch;
    /** Every draw received, in order, as "name(arg, arg, ...)". */
    public static final List<String> calls = new ArrayList<>();

    private ContextScope() {
    }

    private static void record(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(args[i]);
        }
        calls.add(sb.append(')').toString());
    }

    public static void drawRect(float x, float y, float width, float height, Color color) { record("drawRect", x, y, width, height, color); }

    public static void drawRoundRect(float x, float y, float size, float thickness, float softness, Color color) { record("drawRoundRect", x, y, size, thickness, softness, color); }

    public static void drawRoundRectBordered(float x, float y, float size, float softness, Color color, float barWidth, Color barColor) { record("drawRoundRectBordered", x, y, size, softness, color, barWidth, barColor); }

    public static void drawCircle(float x, float y, float size, float softness, Color color, TextureBinding texture) { record("drawCircle", x, y, size, softness, color, texture); }

    public static void drawLine(float x1, float y1, float x2, float y2, float lineWidth, Color color) { record("drawLine", x1, y1, x2, y2, lineWidth, color); }

    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) { record("drawQuad", x1, y1, x2, y2, x3, y3, x4, y4, color); }

    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) { record("drawTriangle", x1, y1, x2, y2, x3, y3, color); }

    public static void drawRectShadow(float x, float y, float width, float height, float shadowSize, float radius, Color color) { record("drawRectShadow", x, y, width, height, shadowSize, radius, color); }

    public static void drawRoundedRectFilled(float x, float y, float width, float height, Color color, float radius, float blur, float offset) { record("drawRoundedRectFilled", x, y, width, height, color, radius, blur, offset); }

    public static void drawTiltedRect(float x, float y, float size, float thickness, float softness, float startAngle, float endAngle, Color color) { record("drawTiltedRect", x, y, size, thickness, softness, startAngle, endAngle, color); }

    public static void drawRoundRectGradient(double x, double y, double width, double height, float radius, float softness, int flags, Color color) { record("drawRoundRectGradient", x, y, width, height, radius, softness, flags, color); }

    public static void drawRoundRectShadowed(float x, float y, float width, float height, Color color, boolean shadow, float radius, float softness, float shadowSize, Color shadowColor, int cornerMask) { record("drawRoundRectShadowed", x, y, width, height, color, shadow, radius, softness, shadowSize, shadowColor, cornerMask); }

    public static void addEdge(double x1, double y1, double x2, double y2, float width, Color color) { record("addEdge", x1, y1, x2, y2, width, color); }
}
