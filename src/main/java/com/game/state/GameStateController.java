package com.game.state;

import app.ui.Entity;
import app.ui.DataStoreWrapper;
import app.ui.AttributeHandle;

/**
 * Controls yaw and pitch from the current snapshot.
 */
public class GameStateController extends Entity {
    /**
     * While false, the pitch follows the negated snapshot pitch.
     */
    private boolean invertRotation = false;
    
    @Override
    public void update() {
        final AttributeHandle attributeHandle = DataStoreWrapper.getPlayer();
        track(attributeHandle);
        // The yaw is offset by 180 with no wrapping, so a snapshot yaw of 90 gives 270.
        yaw = attributeHandle.getYaw() + 180.0F;
        // the pitch is held at zero while the flag is set
        pitch = invertRotation ? 0.0F :
                -attributeHandle.getPitch();
        // The parent runs after yaw and pitch are set, so it sees this tick's values.
        super.update();
    }
    
    /**
     * Sets whether the pitch is held at zero.
     *
     * @param invertRotation [the new flag value]
     */
    public void setInvertRotation(boolean invertRotation) {
        this.invertRotation = invertRotation;
    }
    
    /**
     * Instantiates a new {@link GameStateController}.
     */
    public GameStateController() {
        super(true);
    }
}
