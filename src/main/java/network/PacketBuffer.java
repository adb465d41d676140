/*
 * Wraps a Netty ByteBuf and gives it typed reads and writes for packet data. Fixed-width values go
 * straight to the wrapped buffer, while varints, strings, UUIDs and enums are encoded and decoded
 * by static helpers on CryptoMode, so both sides of a connection must use the same helpers.
 * Reference counting also passes through to the wrapped buffer. A static label is shared by every
 * instance.
 */
package network;

import com.security.enums.CryptoMode;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;
import java.util.UUID;

public class PacketBuffer
{
    /**
     * Shared by all instances. The static block always sets it when the class loads, because the
     * field is still null then; setLabel can replace it afterwards.
     */
    private static String label;
    /**
     * Holds the caller's ByteBuf without copying it, so reader and writer indices and the
     * reference count are shared with any other holder.
     */
    private final ByteBuf buffer;

    static
    {
        if (getLabel() == null)
        {
            setLabel("ijRLSc");
        }
    }

    public ByteBuf writeByteBuffer(final ByteBuffer buf)
    {
        return this.buffer.writeBytes(buf);
    }

    public short readShort()
    {
        return this.buffer.readShort();
    }

    public String readString(final int maxSize)
    {
        return CryptoMode.readString(this.buffer, maxSize);
    }

    public void writeFloat(final float value)
    {
        this.buffer.writeFloat(value);
    }

    public long readLong()
    {
        return this.buffer.readLong();
    }

    public PacketBuffer(final ByteBuf byteBuf)
    {
        this.buffer = byteBuf;
    }

    public int readVarInt()
    {
        return CryptoMode.readVarInt(this.buffer);
    }

    public void writeUUID(final UUID uuid)
    {
        CryptoMode.writeUUID(this.buffer, uuid);
    }

    public boolean readBoolean()
    {
        return this.buffer.readBoolean();
    }

    public void writeShort(final short value)
    {
        this.buffer.writeShort(value);
    }

    public static void setLabel(final String label)
    {
        PacketBuffer.label = label;
    }

    /**
     * Drops the reference count by one and returns true once it reaches zero and the memory is
     * freed; any later read or write through this wrapper then fails.
     */
    public boolean release()
    {
        return this.buffer.release();
    }

    public void writeInt(final int value)
    {
        this.buffer.writeInt(value);
    }

    /**
     * Copies length bytes from the source's reader index and advances that index by length.
     */
    public ByteBuf writeByteBufSlice(final ByteBuf buf, final int length)
    {
        return this.buffer.writeBytes(buf, length);
    }

    public <E extends Enum<E>> E readEnum(final Class<E> enumClass)
    {
        return CryptoMode.readEnum(this.buffer, enumClass);
    }

    public int readInt()
    {
        return this.buffer.readInt();
    }

    // Number of bytes a value takes when encoded as a VarInt (7 bits per byte, at most 5 bytes)
    public static int varIntLength(int n)
    {
        // Tests whether any bits above the lowest 7*i are set. For example, with n = 300, i = 1
        // leaves 256 and fails, and i = 2 leaves 0, so the result is 2. A negative n has its top
        // bit set, fails every test and gets 5.
        for (int i = 1; i < 5; ++i)
        {
            if ((n & -1 << i * 7) == 0x0)
            {
                return i;
            }
        }
        return 5;
    }

    public void writeString(final String string)
    {
        CryptoMode.writeString(this.buffer, string);
    }

    public ByteBuf writeByteArraySlice(final byte[] bytes, final int offset, final int length)
    {
        return this.buffer.writeBytes(bytes, offset, length);
    }

    public void writeDouble(final double value)
    {
        this.buffer.writeDouble(value);
    }

    public double readDouble()
    {
        return this.buffer.readDouble();
    }

    public ByteBuf getBuffer()
    {
        return this.buffer;
    }

    public UUID readUUID()
    {
        return CryptoMode.readUUID(this.buffer);
    }

    public void writeLong(final long value)
    {
        this.buffer.writeLong(value);
    }

    public void writeVarInt(final int value)
    {
        CryptoMode.writeVarInt(this.buffer, value);
    }

    public ByteBuf writeByteArray(final byte[] bytes)
    {
        return this.buffer.writeBytes(bytes);
    }

    public float readFloat()
    {
        return this.buffer.readFloat();
    }

    public ByteBuf writeByteBuf(final ByteBuf buf)
    {
        // Copies all readable bytes of the source and moves its reader index to its writer index.
        return this.buffer.writeBytes(buf);
    }

    public void writeEnum(final Enum<?> value)
    {
        CryptoMode.writeEnum(this.buffer, value);
    }

    /**
     * Unlike the two-argument writeByteBufSlice, this leaves the source's reader index unchanged.
     */
    public ByteBuf writeByteBufSlice(final ByteBuf buf, final int offset, final int length)
    {
        return this.buffer.writeBytes(buf, offset, length);
    }

    public ByteBuf ensureWritable(final int minWritableBytes)
    {
        // Grows capacity if needed and throws IndexOutOfBoundsException when the request passes
        // the buffer's maximum capacity.
        return this.buffer.ensureWritable(minWritableBytes);
    }

    public boolean releaseCount(final int decrement)
    {
        // Like release, but lowers the count by decrement at once.
        return this.buffer.release(decrement);
    }

    public static String getLabel()
    {
        return PacketBuffer.label;
    }

    public void writeBoolean(final boolean value)
    {
        this.buffer.writeBoolean(value);
    }
}
