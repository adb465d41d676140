package app.ui;

/**
 * What handles a configured target (the aiming behaviour a target is paired with).
 */
public interface AimAssist2 {
}
