package app.ui;

/**
 * A module bound to one host class (a {@code ClassRegistry} entry) whose {@link #onInit()} the
 * {@link ModuleManager} runs at start.
 */
public abstract class BaseModule {
    protected final Object entry;

    protected BaseModule(Object entry) {
        this.entry = entry;
    }

    public void onInit() {
    }
}
