package com.selvarel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.MoveInput;
import app.ui.MovementModule;

import com.security.encoding.CryptoEncoder;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class MouseDriftTest {
    @Test
    void accumulatedDriftTurnsTheCameraInWholeMouseSteps() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        RandomGenerator generator = new RandomGenerator() {
            @Override
            public boolean isOnGround() {
                return true;
            }

            @Override
            public boolean isCollidingWall() {
                return true;
            }
        };
        // Waiting for the grounded state: false once the wait runs out, true when it is reached.
        assertFalse(generator.awaitGrounded(30L));
        generator.setGrounded(true);
        assertTrue(generator.awaitGrounded(30L));

        // Sensitivity 0.5 makes one mouse step (0.5 * 0.6 + 0.2)^3 * 8 = 1, which turns 0.15 degrees.
        game.options.set("scale", 0.5d);
        game.screen = null;
        game.player.yaw = 0f;
        game.player.pitch = 0f;
        generator.positionX = 2.5f;
        generator.update(new MoveInput(game));
        assertEquals(0.3f, game.player.yaw, 1e-4);
        assertEquals(0.5f, generator.getPositionX(), 1e-4);
        assertEquals(0.3f, generator.getDistanceX(), 1e-4);

        // With a screen open the drift is counted but the camera stays.
        game.screen = new Game.ChatScreen();
        generator.positionX = 1.0f;
        generator.update(new MoveInput(game));
        assertEquals(0.3f, game.player.yaw, 1e-4);
        assertEquals(0.45f, generator.getDistanceX(), 1e-4);
        game.screen = null;

        // While the movement module is on the camera stays too.
        app.ui.ModuleManager modules = Client.instance.getModules();
        modules.setEnabled(modules.getModule(MovementModule.class), true);
        generator.positionX = 1.0f;
        generator.update(new MoveInput(game));
        assertEquals(0.3f, game.player.yaw, 1e-4);
        modules.setEnabled(modules.getModule(MovementModule.class), false);
        game.player.yaw = 0f;
        game.player.values.remove("totalYaw");
        game.player.values.remove("totalPitch");
        game.camera.yaw = 0f;
        game.camera.pitch = 0f;

        // A generator made active drifts from its first update on: that update counts no time yet.
        CryptoEncoder rotation = new CryptoEncoder();
        rotation.setIdle(false);
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> rotation.update(new MoveInput(game)));
        assertEquals(0f, rotation.getYaw());
    }
}
