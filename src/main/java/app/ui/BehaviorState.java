package app.ui;

/**
 * The movement keys a controlled player holds.
 */
public class BehaviorState {
    public boolean forward, backward, left, right, jump, sprint;

    /** The keys the bot holds now. */
    public BehaviorState(BotController bot) {
        this.forward = bot.isFalling();
        this.backward = bot.isGrounded();
        this.left = bot.isBlocking();
        this.right = bot.isUsingItem();
        this.sprint = bot.isRunning();
    }
}
