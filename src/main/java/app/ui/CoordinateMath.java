package app.ui;

/**
 * Packs two 16-bit values into one int code.
 */
final class CoordinateMath {
    private CoordinateMath() {
    }

    static int combine(int high, int low) {
        // Bits of high above 16 are lost, and a negative high gives a negative code. Example:
        // combine(1, 2) is 0x00010002 (65538), and combine(1, -1) is 0x0001FFFF.
        return (high << 16) | (low & 0xFFFF);
    }
}
