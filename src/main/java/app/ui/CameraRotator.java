package app.ui;

import com.selvarel.config.CipherConfiguration;

public class CameraRotator {
    /**
     * Pushes the current snapshot's yaw, pitch and totals to the CameraController service.
     */
    private static void updateCamera() {
        CameraController camera = Client.instance.getServices()
                .getService(CameraController.class);
        AttributeHandle player = DataStoreWrapper.getPlayer();
        camera.applyRotation(player.getYaw(), player.getPitch(), player.getTotalYaw(), player.getTotalPitch());
    }

    /**
     * @param yaw   偏转增量（乘以 0.15）
     * @param pitch 俯仰增量（乘以 0.15）
     */
    public static void rotateCameraSync(float yaw, float pitch) {
        // Input is scaled by 0.15 and pitch is subtracted, so a positive pitch input lowers pitch.
        AttributeHandle camera = DataStoreWrapper.getPlayer();
        float oldPitch = camera.getPitch(), oldYaw = camera.getYaw();
        camera.setYaw((float) (camera.getYaw() + yaw * 0.15));
        camera.setPitch((float) (camera.getPitch() - pitch * 0.15));
        // Pitch is clamped to [-90, 90]; yaw is never wrapped.
        if (camera.getPitch() < -90) camera.setPitch(-90);
        if (camera.getPitch() > 90) camera.setPitch(90);
        // Totals grow by the change after clamping: pitch 85 with input -50 gives 92.5, clamped to
        // 90, so totalPitch gains 5.
        camera.setTotalPitch(camera.getTotalPitch() + camera.getPitch() - oldPitch);
        camera.setTotalYaw(camera.getTotalYaw() + camera.getYaw() - oldYaw);
        updateCamera();
    }

    /**
     * Updates the snapshot only; unlike rotateCameraSync it does not call updateCamera.
     */
    public static void rotateCameraSmooth(float yaw, float pitch) {
        AttributeHandle camera = DataStoreWrapper.getPlayer();
        float oldPitch = camera.getPitch(), oldYaw = camera.getYaw();
        camera.setYaw((float) (camera.getYaw() + yaw * 0.15));
        camera.setPitch((float) (camera.getPitch() - pitch * 0.15));
        if (camera.getPitch() < -90)
            camera.setPitch(-90);
        if (camera.getPitch() > 90) camera.setPitch(90);
        camera.setTotalPitch(camera.getTotalPitch() + camera.getPitch() - oldPitch);
        camera.setTotalYaw(camera.getTotalYaw() + camera.getYaw() - oldYaw);

    }

    /**
     * @param handle 要旋转的配置
     * @param yaw    偏转增量（乘以 0.15）
     * @param pitch  俯仰增量（乘以 0.15）
     */
    public static void rotateConfiguration(CipherConfiguration handle, float yaw, float pitch) {
        float oldPitch = handle.getPitch(), oldYaw = handle.getYaw();
        handle.setYaw((float) (handle.getYaw() + yaw * 0.15));
        handle.setPitch((float) (handle.getPitch() - pitch * 0.15));
        if (handle.getPitch() < -90) handle.setPitch(-90);
        if (handle.getPitch() > 90) handle.setPitch(90);
        handle.setTotalPitch(handle.getTotalPitch() + handle.getPitch() - oldPitch);
        handle.setTotalYaw(handle.getTotalYaw() + handle.getYaw() - oldYaw);
        // Also copies the new yaw to the synced yaw and the sync source to the synced value.
        handle.setSyncedYaw(handle.getYaw());
        handle.setSyncedValue(handle.getSyncSource());
        updateCamera();
    }

    /**
     * Sets absolute angles; totals still gain the difference from the old angles.
     */
    public static void setRotation(float yaw, float pitch) {
        AttributeHandle camera = DataStoreWrapper.getPlayer();
        float oldPitch = camera.getPitch(), oldYaw = camera.getYaw();
        camera.setYaw(yaw);
        camera.setPitch(pitch);
        if (camera.getPitch() < -90) camera.setPitch(-90);
        if (camera.getPitch() > 90) camera.setPitch(90);
        camera.setTotalPitch(camera.getTotalPitch() + camera.getPitch() - oldPitch);
        camera.setTotalYaw(camera.getTotalYaw() + camera.getYaw() - oldYaw);
    }

}
