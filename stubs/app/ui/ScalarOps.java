package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native calls on a 2-D GUI matrix
 * (Game.Matrix2d, its floats changed element by element).
 */
public final class ScalarOps {
    private ScalarOps() {
    }

    static float[] v(Object h) {
        return ((Game.Matrix2d) h).values;
    }

    public static Object fromInt(Object acc, int size) {
        return new Game.Matrix2d(size);
    }

    public static void setAll(Object acc, Object h, float x) {
        java.util.Arrays.fill(v(h), x);
    }

    public static void add(Object acc, Object h, float x) {
        for (int i = 0; i < v(h).length; i++) v(h)[i] += x;
    }

    public static void subtract(Object acc, Object h, float x) {
        add(acc, h, -x);
    }

    public static void multiply(Object acc, Object h, float x) {
        for (int i = 0; i < v(h).length; i++) v(h)[i] *= x;
    }

    /** Scales the first two diagonal entries (x and y). */
    public static void setScale(Object acc, Object h, float s) {
        float[] m = v(h);
        if (m.length > 0) m[0] *= s;
        if (m.length > 5) m[5] *= s;
    }

    public static void adjust(Object acc, Object h, float amount) {
        float[] m = v(h);
        if (m.length > 15) m[15] += amount;
    }

    public static Object negate(Object acc, Object h) {
        Game.Matrix2d r = new Game.Matrix2d(v(h).length);
        for (int i = 0; i < r.values.length; i++) r.values[i] = -v(h)[i];
        return r;
    }

    public static Object doubled(Object acc, Object h) {
        Game.Matrix2d r = new Game.Matrix2d(v(h).length);
        for (int i = 0; i < r.values.length; i++) r.values[i] = v(h)[i] * 2;
        return r;
    }

    /** Each entry blended from a to b by its own value. */
    public static Object lerp(Object acc, Object h, float a, float b) {
        float[] r = new float[v(h).length];
        for (int i = 0; i < r.length; i++) r[i] = a + (b - a) * v(h)[i];
        return r;
    }

    /** Each entry clamped between a and b. */
    public static Object mix(Object acc, Object h, float a, float b) {
        float[] r = new float[v(h).length];
        for (int i = 0; i < r.length; i++) r[i] = Math.max(a, Math.min(b, v(h)[i]));
        return r;
    }

    /** 2D transform on the 4x4 column-major entries: identity, scale, translate (post-multiplied). */
    public static void identity(Object acc, Object h) {
        float[] m = v(h);
        java.util.Arrays.fill(m, 0);
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public static void scale(Object acc, Object h, float x, float y) {
        float[] m = v(h);
        for (int r = 0; r < 4; r++) {
            m[r] *= x;
            m[4 + r] *= y;
        }
    }

    public static void translate(Object acc, Object h, float x, float y) {
        float[] m = v(h);
        for (int r = 0; r < 4; r++) {
            m[12 + r] += m[r] * x + m[4 + r] * y;
        }
    }
}
