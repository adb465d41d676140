package app.ui;

/**
 * The mod's shared context, one object reached as {@code INSTANCE} or {@code instance}: the parts
 * its callers look up (each caller's area adds the getter it uses).
 */
public final class ClientContext {
    public static final ClientContext INSTANCE = new ClientContext();
    public static final ClientContext instance = INSTANCE;

    private ClientContext() {
    }

    /** The hooks the mod puts into host methods. */
    public final HookPipeline pipeline = new HookPipeline();

    /** The social configuration: this context (its settings). */
    public ClientContext getConfig() {
        return this;
    }

    private final SocialSettings settings = new SocialSettings();

    /** The social client's settings. */
    public SocialSettings getSettings() {
        return settings;
    }

    private final EntryManager entryManager = new EntryManager();

    /** The named entries (profiles) the user made. */
    public EntryManager getEntryManager() {
        return entryManager;
    }
}
