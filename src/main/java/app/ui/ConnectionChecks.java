package app.ui;

/**
 * The test a block-placement candidate's position passes: the block there can be replaced.
 */
public final class ConnectionChecks {
    private ConnectionChecks() {
    }

    /** A place is open when nothing (air) is there. */
    public static boolean isValid(Block block) {
        // Only an empty block passes; anything standing there fails.
        return block.isEmpty();
    }
}
