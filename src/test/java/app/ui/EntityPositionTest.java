package app.ui;

import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

class EntityPositionTest {
    @Test
    void distancesToPositionsAndEntities() {
        EntityPosition a = new EntityPosition(1, 1, 1, 10f, 20f);
        assertEquals(3.0, a.distanceTo(new EntityPosition(2, 3, 3)), 1e-9);
        assertEquals(5.0, a.horizontalDistanceTo(new EntityPosition(4, 50, 5)), 1e-9);

        BoundingBox2 zombie = new BoundingBox2(new Game.Entity("zombie", 4, 5, 1));
        assertEquals(5.0, a.distanceToPoint(zombie), 1e-9);
        assertEquals(3.0, a.horizontalDistanceToPoint(zombie), 1e-9);
    }

    @Test
    void yawAndPitchTowardAPoint() {
        float[] diagonal = EntityPosition.getAngles(0, 0, 0, 1, 0, 1);
        assertEquals(-45f, diagonal[0], 1e-4);
        assertEquals(0f, diagonal[1], 1e-4);
        assertEquals(135f, EntityPosition.getAngles(0, 0, 0, -1, 0, -1)[0], 1e-4);
        assertEquals(-135f, EntityPosition.getAngles(0, 0, 0, 1, 0, -1)[0], 1e-4);
        assertEquals(-45f, EntityPosition.getAngles(0, 0, 0, 0, 1, 1)[1], 1e-4);
        assertEquals(45f, EntityPosition.getAngles(0, 0, 0, 0, -1, 1)[1], 1e-4);
    }

    @Test
    void rayDistanceAgainstTheTargetsGrownBox() {
        EntityPosition eye = new EntityPosition(0, 0, 0);
        // The ray runs from y 1.62 along +z and enters the grown box (z from 4.6) at its near face.
        assertEquals(4.6, EntityPosition.computeRayDistance(eye, new EntityPosition(0, 0, 5)), 1e-6);
        assertEquals(Math.hypot(4.6, 4.6), EntityPosition.computeRayDistance(eye, new EntityPosition(5, 0, 5)), 0.05);
        // Straight along -z (the same x): yaw 180.
        assertEquals(5.6, EntityPosition.computeRayDistance(eye, new EntityPosition(0, 0, -6)), 1e-6);
        // Same place: no direction, so no hit.
        assertEquals(0.0, EntityPosition.computeRayDistance(eye, new EntityPosition(0, 0, 0)));

        BoundingBox3 box = EntityPosition.getBoundingBox(0, 0, 0);
        assertFalse(box.calculateIntercept(BoundingBox.of(0, 5, -2), BoundingBox.of(0, 5, 2)).isHit());
        assertEquals(1.62, EntityPosition.getEyePosition(eye).getY(), 1e-9);
    }
}
