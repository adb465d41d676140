package app.ui;

import java.nio.ByteBuffer;

/**
 * Reads values in order from a packet's payload bytes (big-endian), starting at the beginning.
 */
public class PacketReader {
    private final ByteBuffer buffer;

    public PacketReader(Object data) {
        this.buffer = ByteBuffer.wrap((byte[]) data);
    }

    public int readInt() {
        return buffer.getInt();
    }
}
