package com.system.management;

import app.ui.AttributeHandle;
import app.ui.BehaviorState;
import app.ui.ConnectionSettings;
import app.ui.DataStoreWrapper;
import app.ui.Steering;
import com.reflection.core.ClassRegistry;
import com.selvarel.config.CipherConfiguration;

/**
 * The movement input of a controlled player copy: the keys held (forward, back, left, right,
 * jump, sprint, sneak, use item) and, each tick, their push on the copy followed by the movement
 * physics step. One subclass per range of host versions.
 */
public abstract class SystemController {
    /** The copy being moved. */
    protected final CipherConfiguration player;
    protected final AttributeHandle target;
    /** The entity the copy was made from. */
    protected final CipherConfiguration source;
    protected final ConnectionSettings world;
    /**
     * usingItem is set only through setPaused. setInputs and initialize leave it unchanged.
     */
    private boolean forward, backward, left, right, jump, sprint, sneaking, usingItem;

    protected SystemController(CipherConfiguration player, AttributeHandle target, CipherConfiguration source, ConnectionSettings world) {
        this.player = player;
        this.target = target;
        this.source = source;
        this.world = world;
    }

    /** How much of the speed is kept while sneaking. */
    protected abstract float sneakFactor();

    /** Starts from no keys held, sneaking as the source does. */
    public void initialize() {
        // Clears the six movement keys. Sneaking is then copied from the source, so the copy
        // starts in the source's stance.
        setInputs(false, false, false, false, false, false);
        sneaking = source.isSneaking();
    }

    /** One tick: the held keys push the copy along its yaw, a jump leaves the ground, then the physics step runs. */
    public void tick() {
        // Opposite keys cancel: left and right together give 0.
        float strafe = (left ? 1 : 0) - (right ? 1 : 0);
        float ahead = (forward ? 1 : 0) - (backward ? 1 : 0);
        if (sneaking) {
            // Sneaking scales each axis before move. With the default 0.3, forward input 1 becomes
            // 0.3.
            strafe *= sneakFactor();
            ahead *= sneakFactor();
        }
        // On the ground the walking speed applies, with the sprint bonus; in the air only the air
        // speed applies and sprint has no effect.
        player.move(strafe, ahead, player.isGrounded() ? getMaxSpeed() : player.getAirSpeed());
        // Checked after move, which changes only motion, so grounded still reflects the start of
        // the tick. 0.42 is the upward motion a jump is given.
        if (jump && player.isGrounded()) player.setVelocityY(0.42D);
        // The physics step runs last, so it sees this tick's input motion and jump.
        Steering.settle(player);
    }

    public void setInputs(boolean forward, boolean backward, boolean left, boolean right, boolean jump, boolean sprint) {
        // Sets every key at once. A key left out of a call is released, not kept.
        this.forward = forward;
        this.backward = backward;
        this.left = left;
        this.right = right;
        this.jump = jump;
        this.sprint = sprint;
    }

    public void setForward(boolean forward) { this.forward = forward; }
    public void setBackward(boolean backward) { this.backward = backward; }
    public void setLeft(boolean left) { this.left = left; }
    public void setRight(boolean right) { this.right = right; }
    public boolean isForward() { return forward; }
    public boolean isBackward() { return backward; }
    public boolean isLeft() { return left; }
    public boolean isRight() { return right; }

    /** Sneaking. */
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean isSneaking() { return sneaking; }

    /** Using the held item. */
    public void setPaused(boolean usingItem) { this.usingItem = usingItem; }
    public boolean isAiming() { return usingItem; }

    /** The copy wants to use its item but the source player is not using one. */
    public boolean isAimingBlocked() { return usingItem && !source.isHolding(); }

    /** Holds the keys the behaviour holds. */
    public void setBehavior(BehaviorState b) {
        // Sneaking and item use are not part of a behaviour and stay as they were.
        setInputs(b.forward, b.backward, b.left, b.right, b.jump, b.sprint);
    }

    /** Sprinting forward. */
    public boolean isRunning() { return sprint && forward; }

    public boolean isInventoryOpen() { return DataStoreWrapper.getInfo().has(ClassRegistry.TOGGLE_ENTRY); }

    /** The walking speed, 30% more when sprinting. */
    public float getMaxSpeed() { return player.getSpeedFactor() * (sprint ? 1.3F : 1.0F); }

    /** How many of the held item the source has. */
    public int getItemCount() { return app.ui.AppHolder.get().itemState.count(app.ui.AppHolder.get().itemState.held(source.unwrap())); }

    /** The selected hotbar slot. */
    public int getHeldSlot() { return source.getState().getSelectedIndex(); }

    /** The source's health. */
    public float getHealth() { return source.getBaseStrength(); }
}
