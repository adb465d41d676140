package com.game.state;

import app.ui.Client;
import app.ui.DataStoreWrapper;
import stubs.host.Game;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GameStateFlagsTest {
    @Test
    void controllerTurnsWithTheSnapshotAndHoldsPitchWhenSet() {
        if (Game.current() == null) {
            Game.create();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        game.player.yaw = 90f;
        game.player.pitch = 30f;
        GameStateController controller = new GameStateController();
        controller.update();
        assertEquals(270f, controller.yaw, 1e-4);
        assertEquals(-30f, controller.pitch, 1e-4);
        controller.setInvertRotation(true);
        controller.update();
        assertEquals(0f, controller.pitch, 1e-4);
    }
}
