package app.ui;

/**
 * The service that turns the game's camera with the player's rotation.
 */
public class CameraController {
    /** Points the camera at the yaw and pitch; the unwrapped totals go with them. */
    public void applyRotation(float yaw, float pitch, float totalYaw, float totalPitch) {
        // Rotates the camera state for the lookup's current handle; the unwrapped totals are
        // passed on alongside yaw and pitch.
        AppHolder.get().cameraState.rotate(DataStoreWrapper.getLookup().getHandle(), yaw, pitch, totalYaw, totalPitch);
    }
}
