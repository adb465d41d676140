package app.ui;

/**
 * The movement keys a controlled player holds.
 */
public class BehaviorState {
    public boolean forward, backward, left, right, jump, sprint;

    /** The keys the bot holds now. */
    public BehaviorState(BotController bot) {
        this.forward = bot.isForward();
        this.backward = bot.isBackward();
        this.left = bot.isLeft();
        this.right = bot.isRight();
        // Sprint comes from the bot's running flag.
        this.sprint = bot.isRunning();
    }
}
