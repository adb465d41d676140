package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class CameraRotatorTest {
    @Test
    void mouseDeltasTurnPlayerAndCameraWithPitchClamped() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        Game.Player player = game.player;
        player.yaw = 10f;
        player.pitch = 80f;
        player.set("totalYaw", 370f);
        player.set("totalPitch", 80f);

        // With a factor of 0.15, dx 100 adds 15 to yaw (10 → 25, 370 → 385). dy -200 adds 30 to
        // pitch, and 80 + 30 = 110 is clamped to 90.
        CameraRotator.rotateCameraSync(100f, -200f);
        assertEquals(25f, player.yaw, 1e-4);
        assertEquals(90f, player.pitch, 1e-4);
        assertEquals(385f, (Float) player.get("totalYaw", 0f), 1e-4);
        assertEquals(90f, (Float) player.get("totalPitch", 0f), 1e-4);
        assertEquals(25f, game.camera.yaw, 1e-4);
        assertEquals(90f, game.camera.pitch, 1e-4);

        // dy 1500 subtracts 225 from pitch: 90 - 225 = -135, which is clamped to -90.
        CameraRotator.rotateCameraSync(0f, 1500f);
        assertEquals(-90f, player.pitch, 1e-4);
        assertEquals(-90f, (Float) player.get("totalPitch", 0f), 1e-4);
        // The rotation, the totals and the camera are reset, since the game is shared with the
        // other tests.
        CameraRotator.setRotation(0f, 0f);
        player.values.remove("totalYaw");
        player.values.remove("totalPitch");
        game.camera.yaw = 0f;
        game.camera.pitch = 0f;
    }
}
