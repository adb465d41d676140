package app.ui;

import java.nio.ByteBuffer;

/**
 * A texture upload {@link TextureLoader#upload} keeps pending: the pixel buffer and its count,
 * offset, limit and capacity.
 */
public class BufferWriter {
    private int count;
    private int offset;
    private int limit;
    private int capacity;
    private ByteBuffer buffer;

    /**
     * Neither argument is used; the fields are filled through the static setters.
     */
    BufferWriter(TextureLoader owner, MarkerClass unused) {
    }

    /**
     * Static setters let TextureLoader fill a pending upload field by field.
     */
    static void setCount(BufferWriter writer, int count) {
        writer.count = count;
    }

    static void setOffset(BufferWriter writer, int offset) {
        writer.offset = offset;
    }

    static void setLimit(BufferWriter writer, int limit) {
        writer.limit = limit;
    }

    static void setCapacity(BufferWriter writer, int capacity) {
        writer.capacity = capacity;
    }

    static void setBuffer(BufferWriter writer, ByteBuffer buffer) {
        writer.buffer = buffer;
    }
}
