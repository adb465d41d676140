package com.data.mapping;

import app.ui.Range;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RangeAnimationTest {
    @Test
    void rangeMovesFromStartToEndWithProgress() throws InterruptedException {
        Range start = new Range(0, 10);
        Range end = new Range(100, 210);
        // 0.05 percent per millisecond: 2 s from one end to the other.
        GenericDataMapper slow = new GenericDataMapper(0.05, start, end);
        assertSame(start, slow.interpolate(), "idle at progress 0 gives the start itself");

        slow.restart();
        Thread.sleep(300);
        Range mid = slow.interpolate();
        assertTrue(mid.start > 0 && mid.start < 100, "start moved part of the way: " + mid.start);
        assertTrue(mid.end > 10 && mid.end < 210, "end moved part of the way: " + mid.end);
        // Both ends move by the same share of their distance (x 100, y 200).
        assertEquals(mid.start * 2, mid.end - 10, 2);

        GenericDataMapper fast = new GenericDataMapper(1000.0, start, end);
        fast.restart();
        Thread.sleep(5);
        assertSame(end, fast.interpolate(), "progress 100 gives the end itself");

        fast.setEnd(new Range(50, 60));
        assertEquals(50, fast.interpolate().start);
    }
}
