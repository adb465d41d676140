package app.ui;

/**
 * A module bound to one host class (a {@code ClassRegistry} entry) whose {@link #register()} the
 * {@link ModuleManager} runs at start to bind handler classes into the host's registries.
 */
public abstract class ClassBinder {
    protected final Object entry;

    protected ClassBinder(Object entry) {
        this.entry = entry;
    }

    public abstract void register();
}
