package app.ui;

/**
 * A module bound to one host class (a {@code ClassRegistry} entry) whose {@link #register()} the
 * {@link ModuleManager} runs at start to bind handler classes into the host's registries.
 */
public abstract class ClassBinder {
    /**
     * The host class entry this module binds; subclasses read it in register.
     */
    protected final Object entry;

    protected ClassBinder(Object entry) {
        this.entry = entry;
    }

    public abstract void register();

    /** Binds a handler class as the host's block handler of that name in the class table. */
    protected void bindBlock(Object classes, Class<?> handler, String name) {
        // Both helpers go through the one binder and differ only in the registry kind string,
        // "block" or "item".
        AppHolder.get().binder.bind(classes, "block", handler, name);
    }

    /** Binds a handler class as the host's item handler of that name in the class table. */
    protected void bindItem(Object classes, Class<?> handler, String name) {
        AppHolder.get().binder.bind(classes, "item", handler, name);
    }
}
