package com.util.processing;

import app.ui.DisplayScale;

/**
 * The scale the mod's overlay is drawn at on the current display.
 */
public final class DataProcessor {
    private DataProcessor() {
    }

    /** Screen pixels per logical pixel of the game window (1 on an ordinary display). */
    public static float getScale() {
        // Read afresh on each call; nothing is cached.
        return (float) new DisplayScale().getScaleFactor();
    }
}
