package app.ui;

/**
 * The mod's main class. The host calls {@link #start()} once when it loads the mod: it creates
 * what the mod holds and registers every listener on the event bus.
 */
public class Client {
    /**
     * Set once by start; it stays null until then, which is what checkCompatibility tests.
     */
    public static Client instance;

    /**
     * Field initialisers run top to bottom: the bus exists before the module manager is given it,
     * and the network client exists before the friend manager.
     */
    private final EventDispatcher eventBus = EventDispatcher.getInstance();
    private final ModuleManager moduleManager = new ModuleManager(eventBus);
    /** The social network client; it connects at start (address: CacheManager.ADDRESS_PROPERTY). */
    private final CacheManager networkClient = new CacheManager();
    private final LayerSelector renderer = new LayerSelector();
    private final FontManager fontManager = new FontManager();
    private final FriendManager friendManager = new FriendManager(networkClient);

    /** Moves the interpolated camera position to this frame before the world's render listeners draw. */
    static final class FrameListener implements InputListener {
        /**
         * Highest priority, so the camera is interpolated before other world render listeners read
         * it.
         */
        @EventHandler2(priority = EventPriority.HIGHEST)
        public void onWorldRender(com.app.event.EventListenerRegistry event) {
            FrameInterpolator.interpolate(event.getTicks());
        }
    }

    public static Client start() {
        // The mod is loaded once per run: a second call hands back the running mod.
        if (instance != null) {
            return instance;
        }
        // Assigned before the services and modules start, so code they run can already reach
        // Client.instance, and a nested start call returns it.
        instance = new Client();
        // Parts created at start and listeners registered on the bus are added below.
        instance.services.register(CameraController.class, new CameraController());
        instance.services.register(com.security.crypto.CryptoProcessor.class, new com.security.crypto.CryptoProcessor());
        instance.moduleManager.start();
        // Installed after moduleManager.start, because the screen manager is given the started
        // manager. getScreen later fetches it from the services.
        instance.services.register(com.ui.rendering.UIComponentRenderer.class, MainScreen.install(instance.eventBus, instance.moduleManager));
        instance.eventBus.register(instance.networkClient);
        instance.eventBus.register(new FrameListener());
        // The stored social preferences, when there, set the settings.
        com.app.settings.UserPreferencesManager.load();
        // The social client signs in at start when the auto-login preference is on.
        if (com.app.settings.UserPreferencesManager.INSTANCE.getAutoLogin()) {
            // Read after load, so the stored auto-login preference is the one that counts.
            instance.networkClient.connect();
        }
        return instance;
    }

    private final ClientSettings settings = new ClientSettings();

    /** The host's options. */
    public GameOptions getOptions() {
        // A new object on each call; nothing is kept between calls.
        return new GameOptions();
    }

    public ClientSettings getSettings() {
        return settings;
    }

    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("client");

    /** Where caught errors are written (ErrorLogger.out, standard output unless redirected). */
    private static final com.io.streams.StreamInterface errorLog = new com.app.logging.ErrorLogger();

    /** Logs an error a feature caught, with its stack trace; the feature carries on. */
    public static void reportError(Throwable error) {
        errorLog.handleError(error);
    }

    /** Logs that the calling feature has no implementation on the running game version. */
    public static void reportUnsupported() {
        // skip(1) drops reportUnsupported's own frame, so the log names the calling class and
        // method.
        StackWalker.StackFrame caller = StackWalker.getInstance().walk(s -> s.skip(1).findFirst()).orElseThrow();
        LOG.warning(caller.getClassName() + "." + caller.getMethodName() + " is not supported on game version " + com.game.config.GameVersion.current());
    }

    /**
     * Declared after start's code but, like all instance fields, set before start can use the new
     * instance.
     */
    private final ServiceRegistry services = new ServiceRegistry();

    public ServiceRegistry getServices() {
        return services;
    }

    private final ClientState state = new ClientState();
    private final Session session = new Session();
    private final TutorialTracker tracker = new TutorialTracker();

    private final HandleCache cache = new HandleCache();

    public HandleCache getCache() {
        return cache;
    }

    public ClientState state() {
        return state;
    }

    public Session getSession() {
        return session;
    }

    public TutorialTracker getTracker() {
        return tracker;
    }

    public ModuleManager getModules() {
        return moduleManager;
    }

    private final DisplayUtils utils = new DisplayUtils();
    /**
     * Checked on each call against the network client's current configs: an enabled one whose name
     * matches, ignoring case.
     */
    private final NameChecker lockChecker = new NameChecker(name -> getNetworkClient().getConfigs().values().stream()
            .anyMatch(config -> config.isEnabled() && config.getName().equalsIgnoreCase(name)));
    /**
     * False while no profile is signed in; otherwise a case-insensitive match against the user's
     * name.
     */
    private final NameChecker keyChecker = new NameChecker(name -> getNetworkClient().getProfile() != null
            && name.equalsIgnoreCase(getNetworkClient().getProfile().getUser().getName()));

    public DisplayUtils getUtils() {
        return utils;
    }

    /** Whether a name is one of the user's friends. */
    public NameChecker getLockChecker() {
        return lockChecker;
    }

    /** Whether a name is the signed-in user's own. */
    public NameChecker getKeyChecker() {
        return keyChecker;
    }

    /** The mod's shared context. */
    public ClientContext getContext() {
        return ClientContext.INSTANCE;
    }

    /** Registry lookups need the mod started and bound to the running game; throws otherwise. */
    public static void checkCompatibility() {
        // Only checks that start has run.
        if (instance == null) {
            throw new IllegalStateException("the mod is not started");
        }
    }

    public FriendManager getFriendManager() {
        return friendManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public LayerSelector getRenderer() {
        return renderer;
    }

    public CacheManager getNetworkClient() {
        return networkClient;
    }

    private final DisplayScale display = new DisplayScale();

    /** The game window's display scale. */
    public DisplayScale getWindow() {
        return display;
    }

    /** The screen manager the start created. */
    public com.ui.rendering.UIComponentRenderer getScreen() {
        // Looked up in the services on each call; start is what registers it.
        return services.getService(com.ui.rendering.UIComponentRenderer.class);
    }
}
