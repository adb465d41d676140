package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the native calls on a matrix stack
 * (Game.PoseStack, 4x4 column-major entries): push, pop, identity, multiply, scale, translate, rotate.
 */
public final class TransformOps {
    private TransformOps() {
    }

    static Game.PoseStack s(Object h) {
        return (Game.PoseStack) h;
    }

    public static Object create(Object acc) {
        return new Game.PoseStack();
    }

    static void multiply(Object h, float[] m) {
        float[] a = s(h).top(), r = new float[16];
        for (int c = 0; c < 4; c++) {
            for (int row = 0; row < 4; row++) {
                float v = 0;
                for (int k = 0; k < 4; k++) v += a[k * 4 + row] * m[c * 4 + k];
                r[c * 4 + row] = v;
            }
        }
        System.arraycopy(r, 0, a, 0, 16);
    }

    static void scale(Object h, float x, float y, float z) {
        float[] m = new float[16];
        m[0] = x;
        m[5] = y;
        m[10] = z;
        m[15] = 1;
        multiply(h, m);
    }

    static void translate(Object h, float x, float y, float z) {
        float[] m = new float[16];
        m[0] = m[5] = m[10] = m[15] = 1;
        m[12] = x;
        m[13] = y;
        m[14] = z;
        multiply(h, m);
    }

    static void rotate(Object h, float degrees, float ax, float ay, float az) {
        double r = Math.toRadians(degrees);
        float c = (float) Math.cos(r), sn = (float) Math.sin(r), t = 1 - c;
        float[] m = {t * ax * ax + c, t * ax * ay + sn * az, t * ax * az - sn * ay, 0,
                t * ax * ay - sn * az, t * ay * ay + c, t * ay * az + sn * ax, 0,
                t * ax * az + sn * ay, t * ay * az - sn * ax, t * az * az + c, 0,
                0, 0, 0, 1};
        multiply(h, m);
    }

    static void push(Object h) {
        s(h).stack.push(s(h).top().clone());
    }

    static void pop(Object h) {
        if (s(h).stack.size() > 1) s(h).stack.pop();
    }

    static void identity(Object h) {
        float[] a = s(h).top();
        java.util.Arrays.fill(a, 0);
        a[0] = a[5] = a[10] = a[15] = 1;
    }

    public static void setTransform(Object acc, Object h, Object matrix) {
        multiply(h, (float[]) matrix);
    }

    /** Rotates by a rotation's yaw (about Y), pitch (about X) and roll (about Z). */
    public static void setVector(Object acc, Object h, Object rotation) {
        Game.Rot r = (Game.Rot) rotation;
        rotate(h, r.yaw, 0, 1, 0);
        rotate(h, r.pitch, 1, 0, 0);
        rotate(h, r.roll, 0, 0, 1);
    }

    public static void setRotation(Object acc, Object h, double x, double y, double z) {
        scale(h, (float) x, (float) y, (float) z);
    }

    public static void setPosition(Object acc, Object h, float x, float y, float z) {
        translate(h, x, y, z);
    }

    public static void reset(Object acc, Object h) {
        push(h);
    }

    public static void clear(Object acc, Object h) {
        pop(h);
    }

    public static void apply(Object acc, Object h) {
        identity(h);
    }

    public static Object getNormalizer(Object acc, Object h) {
        return s(h).top();
    }
}
