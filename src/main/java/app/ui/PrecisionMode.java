package app.ui;

/**
 * The precise-movement mode: while one is active, movement keys follow the wanted direction more
 * closely.
 */
public final class PrecisionMode {
    public static final PrecisionMode instance = new PrecisionMode();
    /**
     * volatile, so a write from another thread is seen by the next getActive.
     */
    private volatile Object active;

    private PrecisionMode() {
    }

    /** The active mode, or null. */
    public Object getActive() {
        return active;
    }
}
