package app.ui;

/**
 * The service that turns the game's camera with the player's rotation.
 */
public class CameraController {
    /** Points the camera at the yaw and pitch; the unwrapped totals go with them. */
    public void applyRotation(float yaw, float pitch, float totalYaw, float totalPitch) {
        Object camera = AppHolder.app().engine.lookup(AppHolder.app().engine.owner());
        AppHolder.get().cameraState.rotate(camera, yaw, pitch, totalYaw, totalPitch);
    }
}
