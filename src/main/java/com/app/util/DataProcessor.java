package com.app.util;

/**
 * Big-endian unsigned 16-bit values read from and written into a class-file byte array.
 */
public final class DataProcessor {
    private DataProcessor() {
    }

    public static int readU16bit(byte[] data, int index) {
        return ((data[index] & 0xff) << 8) | (data[index + 1] & 0xff);
    }

    public static void write16bit(int value, byte[] data, int index) {
        data[index] = (byte) (value >>> 8);
        data[index + 1] = (byte) value;
    }
}
