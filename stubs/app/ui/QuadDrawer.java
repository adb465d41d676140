package app.ui;

import java.awt.Color;

/**
 * Stand-in for the host game's modern world-space quad drawer. Draws nothing.
 */
public final class QuadDrawer {
    private QuadDrawer() {
    }

    public static void drawBorderedRect(double x, double y, double width, double height, float z, Color color1, Color color2) {
    }

    public static void drawCone(double x, double y, double z, float segments, float radius, float height, Color color) {
    }

    public static void drawQuad(double x1, double y1, double z1, double x2, double y2, double z2, double x3, double y3, double z3, double x4, double y4, double z4, Color color) {
    }

    public static void drawLine(double x1, double y1, double z1, double x2, double y2, double z2, float lineWidth, Color color) {
    }
}
