package app.ui;

import stubs.host.Game.Obj;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the native calls on a model part's transform (its items, transformer and float data), acting on the game model in stubs.host.Game.
 */
public final class TransformNatives {
    private TransformNatives() {
    }

    static Obj o(Object h) {
        return (Obj) h;
    }

    public static void setItems(Object acc, Object h, List<?> items) {
        o(h).set("items", new ArrayList<Object>(items));
    }

    public static Object getItems(Object acc, Object h) {
        return o(h).get("items", new ArrayList<Object>());
    }

    public static Object getTransformer(Object acc, Object h) {
        return o(h).get("transformer", null);
    }

    public static FloatBuffer getFloatBuffer(Object acc, Object h) {
        List<?> items = (List<?>) getItems(acc, h);
        FloatBuffer b = FloatBuffer.allocate(items.size());
        for (Object i : items) b.put(i instanceof Number ? ((Number) i).floatValue() : 0f);
        b.flip();
        return b;
    }
}
