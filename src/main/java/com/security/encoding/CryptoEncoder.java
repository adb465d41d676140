package com.security.encoding;

import app.ui.RandomUtility;
import com.selvarel.util.RandomGenerator;

/**
 * A rotation generator with its own yaw and pitch: the humanised mouse steps turn these (as the
 * camera would be turned, 0.15 degrees a step, pitch kept within +-90) instead of the player's
 * camera. The mouse yaw is the part the mouse steps alone made; the yaw may be set apart from it.
 */
public class CryptoEncoder extends RandomGenerator {
    /**
     * mouseYaw changes only in applyForce; setYaw never touches it. After setYaw the two can
     * differ.
     */
    private float yaw, pitch, mouseYaw;
    private boolean idle, released;

    /** Turns this generator's rotation by the mouse steps, unless it is idle or released. */
    @Override
    public void applyForce(float x, float y) {
        if (idle || released) return;
        // Scales raw mouse steps to degrees. A step of 10 turns the yaw by 1.5.
        yaw += x * 0.15F;
        mouseYaw += x * 0.15F;
        // A positive y step lowers the pitch. The result is clamped, so pitch never leaves -90..90
        // through mouse steps; setPitch is not clamped.
        pitch = RandomUtility.clamp(pitch - y * 0.15F, -90.0F, 90.0F);
    }

    /** Drifting: not idle. */
    @Override
    public boolean isOnGround() {
        return !idle;
    }

    /** Still taking mouse steps. */
    @Override
    public boolean isCollidingWall() {
        return !released;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getMouseYaw() {
        return mouseYaw;
    }

    /** An idle generator neither drifts nor turns. */
    public void setIdle(boolean idle) {
        this.idle = idle;
        // Also switches the parent's active flag, so idle and active are always opposite after
        // this call.
        setActive(!idle);
    }

    public void setReleased(boolean released) {
        this.released = released;
    }
}
