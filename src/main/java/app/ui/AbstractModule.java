package app.ui;

/**
 * A module that follows one entity tick by tick ({@link #updateTarget}) and holds an active state
 * for a number of ticks after each reason to be active ({@link #activate}).
 */
public abstract class AbstractModule {
    /** The ticks the active state lasts after the last activation (five seconds). */
    public static final int ACTIVE_TICKS = 100;

    protected final int id;
    public boolean active;
    public int counter;
    public int cooldown;
    /** The world seen on the last update. */
    public ConnectionSettings lastContext;

    protected AbstractModule(int id) {
        this.id = id;
    }

    /**
     * Each call restarts the full count, so repeated activations extend the active state rather
     * than stacking.
     */
    public void activate() {
        this.active = true;
        this.cooldown = ACTIVE_TICKS;
    }

    public abstract void reset();

    public abstract void updateTarget(EntityFieldAccessor entity);
}
