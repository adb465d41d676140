package com.util.reflection;

import stubs.host.Game;

/**
 * Stand-in for the host game's vector, box and ray-hit maths (not part of the mod): positions are
 * {@link Game.Vec3}, boxes {@link Game.Box}, and a ray hit is the point where the ray enters a box.
 */
public final class VectorHelper {
    private VectorHelper() {
    }

    static Game.Vec3 v(Object h) {
        return (Game.Vec3) h;
    }

    public static Object vec(double x, double y, double z) {
        return new Game.Vec3(x, y, z);
    }

    public static Object add(Object v, double x, double y, double z) {
        return v(v).add(x, y, z);
    }

    public static double x(Object v) {
        return v(v).x;
    }

    public static double y(Object v) {
        return v(v).y;
    }

    public static double z(Object v) {
        return v(v).z;
    }

    public static double distance(Object a, Object b) {
        return v(a).distanceTo(v(b));
    }

    public static Object box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new Game.Box(x1, y1, z1, x2, y2, z2);
    }

    /** The box's corners: min x, y, z, then max x, y, z. */
    public static double[] bounds(Object box) {
        Game.Box b = (Game.Box) box;
        return new double[]{b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ};
    }

    public static Object grow(Object box, double x, double y, double z) {
        return ((Game.Box) box).grow(x, y, z);
    }

    /** The nearest point where the segment from-to crosses a face of the box, or null if it misses. */
    public static Object intercept(Object box, Object from, Object to) {
        Game.Box b = (Game.Box) box;
        Game.Vec3 s = v(from), e = v(to);
        Game.Vec3[] faces = {
                onPlane(s, e, 0, b.minX), onPlane(s, e, 0, b.maxX),
                onPlane(s, e, 1, b.minY), onPlane(s, e, 1, b.maxY),
                onPlane(s, e, 2, b.minZ), onPlane(s, e, 2, b.maxZ)};
        Game.Vec3 best = null;
        for (int i = 0; i < faces.length; i++) {
            Game.Vec3 p = faces[i];
            if (p == null || !inFace(b, p, i / 2)) continue;
            if (best == null || s.distanceTo(p) < s.distanceTo(best)) best = p;
        }
        return best;
    }

    private static double coordinate(Game.Vec3 v, int axis) {
        return axis == 0 ? v.x : axis == 1 ? v.y : v.z;
    }

    private static Game.Vec3 onPlane(Game.Vec3 s, Game.Vec3 e, int axis, double at) {
        double d = coordinate(e, axis) - coordinate(s, axis);
        if (d * d < 1.0E-7) return null;
        double t = (at - coordinate(s, axis)) / d;
        if (t < 0 || t > 1) return null;
        return new Game.Vec3(s.x + (e.x - s.x) * t, s.y + (e.y - s.y) * t, s.z + (e.z - s.z) * t);
    }

    private static boolean inFace(Game.Box b, Game.Vec3 p, int axis) {
        return (axis == 0 || p.x >= b.minX && p.x <= b.maxX)
                && (axis == 1 || p.y >= b.minY && p.y <= b.maxY)
                && (axis == 2 || p.z >= b.minZ && p.z <= b.maxZ);
    }
}
