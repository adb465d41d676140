package app.ui;

/**
 * {@link GeometryUtil}'s distance under another name.
 */
public final class MathUtil2 {
    private MathUtil2() {
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        return GeometryUtil.distance(x1, y1, z1, x2, y2, z2);
    }
}
