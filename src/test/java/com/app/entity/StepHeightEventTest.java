package com.app.entity;

import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

class StepHeightEventTest {
    @Test
    void realHeightKeepsTheStepHeightTheEventFoundWhileListenersChangeIt() {
        Game game = Game.create();
        EntityController event = new EntityController(game.player);
        assertEquals(0.6, event.getStepHeight(), 1e-6);
        assertEquals(0.6, event.getRealHeight(), 1e-6);

        event.setStepHeight(1.0);
        assertEquals(1.0, event.getStepHeight(), 1e-6);
        assertEquals(0.6, event.getRealHeight(), 1e-6, "the real height is the one before the change");
    }
}
