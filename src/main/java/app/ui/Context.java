package app.ui;

/** The widget a colour binding tints. */
public class Context {
    private final CacheSlot target;

    public Context(CacheSlot target) {
        // The target is fixed for the binding's whole life.
        this.target = target;
    }

}
