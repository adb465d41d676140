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

    /** The camera perspectives, in the host's order. */
    public static final Perspective FIRST_PERSON = new Perspective(0);
    /**
     * Each perspective's number is its index in the host's order.
     */
    public static final Perspective THIRD_PERSON = new Perspective(1);
    public static final Perspective THIRD_PERSON_FRONT = new Perspective(2);

    /** The host is at least at that API level. */
    public static boolean check(int level) {
        // Holds at the level itself, so check(n) is true when the current level is n.
        return ApiLevel.current() >= level;
    }

    private ConditionChecker() {
    }
}
