package com.data.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.BoundingBox2;
import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.EntityFieldAccessor;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class NearestTargetTest {
    @Test
    void nearbyTargetKeepsTheStateWhileHitsLandAndFortySwingTicksEndIt() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        game.player.setPosition(0.5, 5.0, 0.5);
        game.player.values.remove("swing");
        game.player.values.remove("hits");
        Game.Mob near = new Game.Mob("Near", 3.5, 5.0, 0.5);
        game.entities.add(near);
        try {
            NumericDataContainer state = new NumericDataContainer(1);
            EntityFieldAccessor player = new EntityFieldAccessor(game.player);

            // A target nearby but no hit landed: the state does not hold.
            state.updateTarget(player);
            assertFalse(state.active);
            assertNull(state.nearestEntity);

            // With a hit in the last ten seconds it holds, on the nearest target.
            game.player.set("hits", List.of(System.currentTimeMillis()));
            state.updateTarget(player);
            assertTrue(state.active);
            assertEquals(new BoundingBox2(near), state.nearestEntity);
            assertEquals(3.0, state.nearestDistance, 1e-9);

            // Swinging for forty ticks in a row ends it.
            game.player.set("swing", 1.0F);
            for (int i = 0; i < 39; i++) {
                state.updateTarget(player);
            }
            assertTrue(state.active);
            assertEquals(39, state.counter);
            state.updateTarget(player);
            assertFalse(state.active);
            assertEquals(0, state.counter);
        } finally {
            game.entities.remove(near);
            game.player.values.remove("swing");
            game.player.values.remove("hits");
        }
    }
}
