package app.ui;

import stubs.host.Game.Obj;

import java.nio.ByteBuffer;

/**
 * Stand-in for the host game (not part of the mod): the native calls on a vertex buffer's data, acting on the game model in stubs.host.Game.
 */
public final class BufferNatives {
    private BufferNatives() {
    }

    static ByteBuffer bytes(Object h) {
        return (ByteBuffer) ((Obj) h).get("bytes", ByteBuffer.allocate(0));
    }

    public static void setMode(Object acc, Object h, boolean mode) {
        ((Obj) h).set("mode", mode);
    }

    public static int readInt(Object acc, Object h, int index) {
        return bytes(h).getInt(index * 4);
    }

    public static Object getIntBuffer(Object acc, Object h) {
        return bytes(h).duplicate().order(bytes(h).order()).asIntBuffer();
    }

    public static Object getByteBuffer(Object acc, Object h) {
        return bytes(h);
    }
}
