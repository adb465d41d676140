package app.ui;

/**
 * The mod's shared context, one object reached as {@code INSTANCE}: the parts its callers look up.
 */
public final class ClientContext {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    public static final ClientContext INSTANCE = new ClientContext();

    private ClientContext() {
    }

    /** The hooks the mod puts into host methods. */
    public final HookPipeline pipeline = new HookPipeline();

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
