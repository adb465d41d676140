package com.app.math;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GeometryValuesTest {
    @Test
    void positionsMatchOnlyOnExactlyEqualCoordinates() {
        PositionCalculator a = new PositionCalculator(3.5F, -2.0F);
        assertTrue(a.isSamePosition(new PositionCalculator(3.5F, -2.0F)));
        assertFalse(a.isSamePosition(new PositionCalculator(3.5F, -2.0001F)));
        assertFalse(a.isSamePosition(new PositionCalculator(3.6F, -2.0F)));

        // A moved position is compared by its current fields.
        PositionCalculator b = new PositionCalculator(0.0F, 0.0F);
        b.positionX = 3.5F;
        b.positionY = -2.0F;
        assertTrue(b.isSamePosition(a));

        assertTrue(new PositionCalculator(0.0F, 0.0F).isSamePosition(new PositionCalculator(-0.0F, 0.0F)));
        PositionCalculator nan = new PositionCalculator(Float.NaN, 0.0F);
        assertFalse(nan.isSamePosition(nan));
    }
}
