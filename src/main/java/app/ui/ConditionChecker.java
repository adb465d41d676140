package app.ui;

/**
 * Facts about the host's protocol the features branch on.
 */
public final class ConditionChecker {
    /**
     * The host's player position packet carries one y (every version from 1.8 on); before, it
     * carried the feet y and the head y apart.
     */
    public static boolean enabled = true;

    /** The host is at least at that API level. */
    public static boolean check(int level) {
        return ApiLevel.current() >= level;
    }

    private ConditionChecker() {
    }
}
