package app.ui;

import stubs.host.Access;

/**
 * The registry of the host game's bridge objects: one singleton, reached as get(), holding one
 * accessor per kind of host object the wrappers pass their handles to.
 */
public final class AppHolder {
    /**
     * Built eagerly when the class loads, so get() never returns null and needs no locking.
     */
    private static final AppHolder INSTANCE = new AppHolder();

    /**
     * Fields initialise in the order written, while INSTANCE is being built. An accessor
     * constructor that called AppHolder.get() would see null.
     */
    public final Access.Plain action = new Access.Plain();
    public final Access.Plain buffer = new Access.Plain();
    public final Access.Camera camera = new Access.Camera();
    public final Access.Plain cipher = new Access.Plain();
    public final Access.Connection connection = new Access.Connection();
    public final Access.Counter counter = new Access.Counter();
    public final Access.Plain factory = new Access.Plain();
    public final Access.Plain flag = new Access.Plain();
    public final Access.Plain handler = new Access.Plain();
    public final Access.Plain interpolator = new Access.Plain();
    public final Access.LazyHandle lazyHandle = new Access.LazyHandle();
    public final Access.Lookup lookup = new Access.Lookup();
    public final Access.Plain pending = new Access.Plain();
    public final Access.Plain projection = new Access.Plain();
    public final Access.RegistryAccess registry = new Access.RegistryAccess();
    public final Access.Plain resource = new Access.Plain();
    public final Access.Session session = new Access.Session();
    public final Access.Setting setting = new Access.Setting();
    public final Access.Plain shader = new Access.Plain();
    public final Access.Plain spec = new Access.Plain();
    public final Access.StreamAccess stream = new Access.StreamAccess();
    public final Access.Plain task = new Access.Plain();
    public final Access.Plain text = new Access.Plain();
    public final Access.Timer timer = new Access.Timer();
    public final Access.Plain toggle = new Access.Plain();
    public final Access.Plain transform = new Access.Plain();
    public final Access.Value value = new Access.Value();
    public final Access.Plain vector = new Access.Plain();
    public final Access.Plain viewport = new Access.Plain();
    public final Access.Enable enable = new Access.Enable();
    public final Access.Visibility visibility = new Access.Visibility();

    /**
     * Every accessor is final and made once with the registry, so callers may keep references to
     * them for the whole run.
     */
    public final Access.Engine engine = new Access.Engine();
    public final Access.Surfaces surfaces = new Access.Surfaces();
    public final Access.Configs configs = new Access.Configs();
    public final Access.Levels levels = new Access.Levels();
    public final Access.Plain floats = new Access.Plain();
    public final Access.Collections collections = new Access.Collections();
    public final Access.Queries queries = new Access.Queries();
    public final Access.Texts texts = new Access.Texts();
    public final Access.Converters converters = new Access.Converters();
    public final Access.Entries entries = new Access.Entries();
    public final Access.Plain names = new Access.Plain();
    public final Access.Normalizers normalizers = new Access.Normalizers();
    public final Access.Plain poses = new Access.Plain();
    public final Access.Receivers receivers = new Access.Receivers();
    public final Access.Plain sharedContexts = new Access.Plain();
    public final Access.Plain sessions = new Access.Plain();
    public final Access.Plain trackers = new Access.Plain();
    public final Access.Plain validators = new Access.Plain();
    public final Access.Services services = new Access.Services();

    public final Access.Store store = new Access.Store();
    public final Access.Data data = new Access.Data();
    public final Access.Plain validationData = new Access.Plain();
    public final Access.ResponseFactory responseFactory = new Access.ResponseFactory();
    /** Entities and block entities, and the world, as the gameplay features read them. */
    public final stubs.host.FeatureAccess.EntityAccess entityState = new stubs.host.FeatureAccess.EntityAccess();
    public final stubs.host.FeatureAccess.WorldAccess worldState = new stubs.host.FeatureAccess.WorldAccess();
    public final stubs.host.FeatureAccess.ClientAccess clientState = new stubs.host.FeatureAccess.ClientAccess();
    public final stubs.host.FeatureAccess.ItemAccess itemState = new stubs.host.FeatureAccess.ItemAccess();
    public final stubs.host.FeatureAccess.CameraAccess cameraState = new stubs.host.FeatureAccess.CameraAccess();
    public final stubs.host.FeatureAccess.BinderAccess binder = new stubs.host.FeatureAccess.BinderAccess();

    // the running game's directory, handed on by the host when it starts
    public volatile String gamePath;

    /**
     * Private: the only instance is INSTANCE, reached through get().
     */
    private AppHolder() {
    }

    public static AppHolder get() {
        return INSTANCE;
    }
}
