/*
 * Renderer with a maximum of 100 and a step of 22.5 that reports zero width, height and rotation.
 * Its tick does nothing, and it holds a class-wide rate limit.
 */
package com.app.event;

import com.app.exception.SystemException;
import com.ui.rendering.DataRenderer;

/**
 * Renderer with zero size and rotation that draws nothing of its own.
 */
public class EventProcessor extends DataRenderer {
    private static int rateLimit;

    static {
        if (getRateLimit() != 0) {
            setRateLimit(69);
        }
    }

    public EventProcessor(String name) {
        super(name);
        setMaximum(100.0D);
        this.setStep(22.5D);
    }

    @Override
    public void draw() {
        super.draw();
    }

    /**
     * Returns 122 when the rate limit is 0 and returns 0 for any other value, so after
     * setRateLimit(5) this returns 0.
     */
    public static int getFallbackCode() {
        int limit = getRateLimit();

        try {
            if (limit == 0) {
                return 122;
            }
        } catch (SystemException e) {
            throw passThrough(e);
        }

        return 0;
    }

    @Override
    public void tick() {}

    /**
     * Static, so the limit applies to every instance and is what getFallbackCode reads.
     */
    public static void setRateLimit(int limit) {
        rateLimit = limit;
    }

    public static int getRateLimit() {
        return rateLimit;
    }

    private static SystemException passThrough(SystemException exception) {
        return exception;
    }

    @Override
    public double getWidth() {
        return 0.0D;
    }

    @Override
    public float getRotation() {
        return 0.0F;
    }

    @Override
    public double getHeight() {
        return 0.0D;
    }
}
