package com.util.arrays;

/** Stopwatch: the time since the last reset, in milliseconds; an unset one (a negative time) counts none. */
public class ArrayUtility {
    private long timestamp = System.currentTimeMillis();

    public void resetTimestamp() {
        timestamp = System.currentTimeMillis();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getElapsed() {
        // A negative timestamp reads as 0 elapsed: hasElapsed(0) is then true, and hasElapsed(1)
        // false until a reset.
        return timestamp < 0 ? 0 : System.currentTimeMillis() - timestamp;
    }

    public boolean hasElapsed(long millis) {
        return getElapsed() >= millis;
    }
}
