package app.ui;

/**
 * A 4x4 float transform (column-major, as GL stores it). Every operation multiplies onto the right
 * of this matrix, as the legacy GL matrix calls do; angles are in degrees.
 */
public class Matrix {
    final float[] m = new float[16];

    public Matrix identity() {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
        return this;
    }

    public Matrix set(Matrix other) {
        System.arraycopy(other.m, 0, m, 0, 16);
        return this;
    }

    public Matrix multiply(Matrix other) {
        float[] r = new float[16];
        for (int c = 0; c < 4; c++) {
            for (int row = 0; row < 4; row++) {
                float s = 0f;
                for (int k = 0; k < 4; k++) {
                    s += m[k * 4 + row] * other.m[c * 4 + k];
                }
                r[c * 4 + row] = s;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
        return this;
    }

    public Matrix translate(float x, float y, float z) {
        Matrix t = new Matrix().identity();
        t.m[12] = x;
        t.m[13] = y;
        t.m[14] = z;
        return multiply(t);
    }

    public Matrix scale(float x, float y, float z) {
        Matrix t = new Matrix().identity();
        t.m[0] = x;
        t.m[5] = y;
        t.m[10] = z;
        return multiply(t);
    }

    public Matrix rotate(float angle, float x, float y, float z) {
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        if (len == 0f) {
            return this;
        }
        x /= len;
        y /= len;
        z /= len;
        double rad = Math.toRadians(angle);
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad), t = 1f - c;
        Matrix r = new Matrix().identity();
        r.m[0] = x * x * t + c;
        r.m[1] = y * x * t + z * s;
        r.m[2] = x * z * t - y * s;
        r.m[4] = x * y * t - z * s;
        r.m[5] = y * y * t + c;
        r.m[6] = y * z * t + x * s;
        r.m[8] = x * z * t + y * s;
        r.m[9] = y * z * t - x * s;
        r.m[10] = z * z * t + c;
        return multiply(r);
    }

    public Matrix rotateZ(float angle) {
        return rotate(angle, 0f, 0f, 1f);
    }

    /** A 2D affine transform: x' = a*x + c*y + tx, y' = b*x + d*y + ty. */
    public Matrix transform(float a, float b, float c, float d, float tx, float ty) {
        Matrix t = new Matrix().identity();
        t.m[0] = a;
        t.m[1] = b;
        t.m[4] = c;
        t.m[5] = d;
        t.m[12] = tx;
        t.m[13] = ty;
        return multiply(t);
    }
}
