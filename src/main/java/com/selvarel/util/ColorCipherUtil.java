package com.selvarel.util;

import java.awt.Color;

/** A colour built from channels, from an RGB value plus alpha, or from another colour. */
public class ColorCipherUtil extends Color {
    public ColorCipherUtil(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }

    public ColorCipherUtil(int rgb, int alpha) {
        // Alpha is clamped to 0..255, so 300 becomes 255. The alpha bits of rgb are masked off:
        // 0x336699 with alpha 300 gives 0xFF336699.
        super((Math.max(0, Math.min(255, alpha)) << 24) | (rgb & 0xFFFFFF), true);
    }

    public ColorCipherUtil(Color color) {
        // Keeps the other colour's alpha. The four-int constructor throws IllegalArgumentException
        // for a channel outside 0..255.
        super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    public ColorCipherUtil withAlpha(int alpha) {
        // The old alpha inside getRGB is masked off and replaced.
        return new ColorCipherUtil(getRGB(), alpha);
    }
}
