package com.util.arrays;

/** Stopwatch: the time since the last reset, in milliseconds. */
public class ArrayUtility {
    private long timestamp = System.currentTimeMillis();

    public void resetTimestamp() {
        timestamp = System.currentTimeMillis();
    }

    public void reset() {
        resetTimestamp();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getElapsed() {
        return System.currentTimeMillis() - timestamp;
    }

    public boolean hasElapsed(long millis) {
        return getElapsed() >= millis;
    }
}
