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

    /**
     * Does nothing by default; subclasses hook their processors in here.
     */
    public void onInit() {
    }

    /** Hooks a handler class in at the start of a hook point. */
    protected void addProcessor(ProcessorGroup group, Class<?> handler, Descriptor descriptor) {
        // false places the handler at the start of the hook point; addLateProcessor passes true
        // for the end.
        Client.instance.getContext().pipeline.add(group, handler, descriptor, false);
    }

    /** Hooks a handler class in at the end of a hook point. */
    protected void addLateProcessor(ProcessorGroup group, Class<?> handler, Descriptor descriptor) {
        Client.instance.getContext().pipeline.add(group, handler, descriptor, true);
    }
}
