package app.ui;

/** A focusable entry with an action run when it is pressed. */
class StateChecker extends CacheSlot {
    private final Runnable action;

    StateChecker(Runnable action) {
        this.action = action;
    }

    /**
     * Hands out the action without running it.
     */
    static Runnable getAction(StateChecker checker) {
        return checker.action;
    }
}
