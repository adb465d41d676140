package com.security.config;

import app.ui.Palette;

import java.awt.Color;

/** Defaults of a toast notification: text, colours and how long it stays (ms). */
public class CryptoConfiguration {
    public String getDefaultLabel() {
        return "";
    }

    public Color getDefaultTextColor() {
        return Palette.TEXT;
    }

    public Color getDefaultFillColor() {
        return Palette.background;
    }

    public int getDefaultWidth() {
        // 3000 ms, so a toast stays three seconds.
        return 3000;
    }
}
