package com.security.enums;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Byte codec helpers behind PacketBuffer: VarInts (7 bits per byte, low bits first, at most 5
 * bytes), strings as a VarInt byte length followed by UTF-8, UUIDs as two longs and enums as the
 * VarInt ordinal of the constant. A string over its length limit, or a VarInt over 5 bytes, is
 * rejected with a DecoderException.
 */
public final class CryptoMode {
    private CryptoMode() {
    }

    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int i = 0; i < 5; i++) {
            byte b = buf.readByte();
            // Low 7 bits come first. 300 arrives as 0xAC 0x02: 0x2C | (0x02 << 7).
            value |= (b & 0x7F) << (i * 7);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        // A fifth byte with the high bit set means more than 32 bits would follow.
        throw new DecoderException("VarInt longer than 5 bytes");
    }

    public static void writeVarInt(ByteBuf buf, int value) {
        // The shift is unsigned, so a negative value always takes five bytes. -1 is written as FF
        // FF FF FF 0F.
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    /**
     * Reads a string of at most maxLength characters; a longer one is rejected.
     */
    public static String readString(ByteBuf buf, int maxLength) {
        int length = readVarInt(buf);
        // The prefix counts bytes, not characters. The limit is checked on the decoded characters.
        String string = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        // The bytes are skipped before the check, so the reader is already past the string when an
        // over-long one is rejected.
        buf.skipBytes(length);
        if (string.length() > maxLength) {
            throw new DecoderException("String length " + string.length() + " exceeds limit of " + maxLength);
        }
        return string;
    }

    /**
     * A null string is written as the empty string (status-only replies leave their message null).
     */
    public static void writeString(ByteBuf buf, String string) {
        // A null string and an empty one are written the same way, as a single 0 byte. Reading
        // gives back "" for both.
        byte[] bytes = (string == null ? "" : string).getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static UUID readUUID(ByteBuf buf) {
        // Arguments are evaluated left to right, so the first long read is the most significant
        // half, matching writeUUID.
        return new UUID(buf.readLong(), buf.readLong());
    }

    public static void writeUUID(ByteBuf buf, UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    public static <E extends Enum<E>> E readEnum(ByteBuf buf, Class<E> enumClass) {
        // The ordinal indexes the constants. A value past the last one throws
        // ArrayIndexOutOfBoundsException rather than DecoderException. Reordering the enum changes
        // its wire values.
        return enumClass.getEnumConstants()[readVarInt(buf)];
    }

    public static void writeEnum(ByteBuf buf, Enum<?> value) {
        writeVarInt(buf, value.ordinal());
    }
}
