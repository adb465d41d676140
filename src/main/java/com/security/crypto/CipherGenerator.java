package com.security.crypto;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the handles given out since the last release; a release starts the count again.
 */
public final class CipherGenerator {
    /**
     * Shared by every caller and by every thread; AtomicLong keeps concurrent updates from being
     * lost.
     */
    private static final AtomicLong generated = new AtomicLong();

    private CipherGenerator() {
    }

    public static void reset() {
        // Starts the count again from zero; a value given out before the reset is not taken back.
        generated.set(0);
    }
}
