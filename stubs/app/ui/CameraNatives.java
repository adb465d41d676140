package app.ui;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;
import stubs.host.Game.Obj;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the native calls on the immediate-mode vertex builder (begin a draw mode, add vertices, draw them with GL11), acting on the game model in stubs.host.Game.
 */
public final class CameraNatives {
    private CameraNatives() {
    }

    @SuppressWarnings("unchecked")
    static List<double[]> vertices(Object h) {
        return (List<double[]>) ((Obj) h).values.computeIfAbsent("vertices", k -> new ArrayList<double[]>());
    }

    public static Object create(Object acc) {
        return new Obj();
    }

    /** Begins a new shape in this GL draw mode (7 is quads). */
    public static void setLayer(Object acc, Object h, int mode) {
        ((Obj) h).set("mode", mode);
        ((Obj) h).set("drawing", true);
        vertices(h).clear();
    }

    public static void setPosition(Object acc, Object h, double x, double y, double z) {
        vertices(h).add(new double[]{x, y, z});
    }

    public static void setViewport(Object acc, Object h, double x, double y, double z, double u, double v) {
        vertices(h).add(new double[]{x, y, z, u, v});
    }

    /** Draws the vertices added since setLayer with GL11 (when a GL context is current) and ends the shape. */
    public static void dispose(Object acc, Object h) {
        Obj o = (Obj) h;
        if (GLFW.glfwGetCurrentContext() != 0L) {
            GL11.glBegin(((Number) o.get("mode", GL11.GL_QUADS)).intValue());
            for (double[] v : vertices(h)) {
                if (v.length == 5) GL11.glTexCoord2d(v[3], v[4]);
                GL11.glVertex3d(v[0], v[1], v[2]);
            }
            GL11.glEnd();
        }
        o.set("drawn", vertices(h).size());
        o.set("drawing", false);
        vertices(h).clear();
    }

    public static void release(Object acc, Object h) {
        ((Obj) h).values.clear();
    }

    /** The vertex data added so far, as floats in a direct buffer. */
    public static Object getBuffer(Object acc, Object h) {
        ByteBuffer b = ByteBuffer.allocateDirect(Math.max(4, vertices(h).size() * 5 * 4)).order(ByteOrder.nativeOrder());
        for (double[] v : vertices(h)) for (double d : v) b.putFloat((float) d);
        b.flip();
        Obj buf = new Obj();
        buf.set("bytes", b);
        return buf;
    }
}
