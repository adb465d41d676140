/*
 * Gives static access to the engine's owner object and the values attached to it. Most methods get
 * the owner through getOwner and pass it, with the current AppHolder engine, to an engine or
 * DataTransformationEngine call, wrapping any object result in a new wrapper. The owner is looked
 * up once and cached, so later calls all work on that first object. At ApiLevel.MODERN_MIN or
 * above, width, height, the streaming and visible flags and flushing go to a
 * NetworkConnectionHandler instead of the engine. SystemExceptions are rethrown unchanged.
 */
package app.ui;

import com.app.exception.SystemException;
import com.app.network.NetworkConnectionHandler;
import com.data.processing.DataProcessor;
import com.data.processing.DataTransformationEngine;
import com.game.config.GameVersion;

@SuppressWarnings("unused")
public class DataStoreWrapper extends ObjectWrapper {

    /**
     * Set to a one-element array by the static block below and replaced only through setHandles.
     */
    private static BaseShape[] cachedHandles;
    /**
     * Owner cached by getOwner. It is null until the first lookup succeeds.
     */
    private static Object cachedOwner;

    static {
        // cachedHandles has no initializer, so it is still null here at class initialization, and
        // the slot of the new array starts out null.
        if (getHandles() == null) {
            setHandles(new BaseShape[1]);
        }
    }

    /**
     * Uses engine.owner() directly rather than cachedOwner, so the handle is whatever owner the
     * engine reports at construction time.
     */
    public DataStoreWrapper() {
        super(AppHolder.get().engine.owner());
    }

    /**
     * Getters like this build a new wrapper on every call. Only the owner and the handles array
     * are cached.
     */
    public static TextWrapper getProvider() {
        return new TextWrapper(DataTransformationEngine.provider(AppHolder.get().engine, getOwner()));
    }

    /**
     * Below MODERN_MIN the value goes to the engine's counter, which getHeight reads back at those
     * levels.
     */
    public static void setHeight(int value) {
        try {
            // From API level 35, setHeight writes the connection threshold, which getHeight
            // reads back.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                getConnection().setThreshold(value);
                return;
            }
            AppHolder.get().engine.setCounter(getOwner() , value);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static ScaleHolder getConfig() {
        return new ScaleHolder(DataTransformationEngine.config(AppHolder.get().engine, getOwner()));
    }

    /**
     * The task is handed to the engine's scheduler together with the owner. When it runs depends
     * on that scheduler.
     */
    public static void runTask(Runnable item) {
        DataTransformationEngine.scheduler(AppHolder.get().engine).execute(getOwner() , item);

    }

    public static int getWidth() {
        try {
            // Level 35 and up reads connection capacity, the value setWidth writes there.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) return getConnection().getCapacity();
            // Below MODERN_MIN this is the engine's size for the owner, the value setWidth stores
            // there.
            return AppHolder.get().engine.size(getOwner());
        } catch (SystemException e) { throw wrapException(e); }
    }

    /**
     * At MODERN_MIN or above only the connection is flushed. Below that the engine's flush is used
     * instead.
     */
    public static void flushConnection() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                getConnection().flush();
                return;
            }
            DataTransformationEngine.flushConnection(AppHolder.get().engine,getOwner());
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static void setValue(EntityFieldAccessor value) {
        try {
            // A null value is passed on as null instead of being unwrapped, so null is allowed
            // here, unlike in setBounds.
            AppHolder.get().engine.setValue(getOwner() , value == null ? null : value.unwrap());
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static boolean isStreaming() {
        try {
            // Reads the connection's enabled flag, which setVisibleFlag writes at the same levels.
            // Below MODERN_MIN, streaming and the visible flag are separate engine calls.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) return getConnection().isEnabled();
            return DataTransformationEngine.isStreaming(AppHolder.get().engine,getOwner());
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static Context2 getFunction() {
        return new Context2(AppHolder.get().engine.function(getOwner()));
    }

    public static PoseWrapper getStream() {
        return new PoseWrapper(DataTransformationEngine.stream(AppHolder.get().engine, getOwner()));
    }

    public static void setFlag(boolean value) {
        DataTransformationEngine.setFlag(AppHolder.get().engine, getOwner() , value);
    }

    /**
     * Returns null before MC_1_21_10, so callers must check the result.
     */
    public static DataProcessor getProcessor() {
        try {
            if (!GameVersion.MC_1_21_10.isAtLeast()) return null;
            return new DataProcessor(AppHolder.get().engine.processor(getOwner()));
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static CipherHolder2 getSource() {
        return new CipherHolder2(AppHolder.get().engine.source(getOwner()));
    }

    /**
     * Reads the engine's mode without passing the owner.
     */
    public static int getMode() {
        return AppHolder.get().engine.mode();
    }

    /**
     * At exactly level 13 an empty Tracker is returned without asking the engine. Every other
     * level, above or below, reads it from the engine.
     */
    public static Tracker clearTracker() {
        try {
            if (ApiLevel.current() == 13) {
                return Tracker.empty();
            }
        } catch (SystemException e) { throw wrapException(e); }
        return new Tracker(DataTransformationEngine.tracker(AppHolder.get().engine, getOwner()));
    }

    /**
     * Follows the same level-13 rule as clearTracker, returning an empty Overlay instead of the
     * engine value.
     */
    public static Overlay getOverlay() {
        try {
            if (ApiLevel.current() == 13) {
                return Overlay.empty();
            }
        } catch (SystemException e) { throw wrapException(e); }
        return new Overlay(AppHolder.get().engine.overlay(getOwner()));
    }

    public static LayoutWrapper getLayout() {
        return new LayoutWrapper(AppHolder.get().engine.layout(getOwner()));
    }

    public static void setVisibleFlag(boolean value) {
        try {
            // At MODERN_MIN or above the flag becomes the connection's enabled state, which
            // isStreaming reads back.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                getConnection().setEnabled(value);
                return;
            }
            DataTransformationEngine.setVisibleFlag(AppHolder.get().engine, getOwner() , value);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static QueryListWrapper getEngine() {
        return new QueryListWrapper(DataTransformationEngine.queryList(AppHolder.get().engine, getOwner()));
    }

    public static Timer getTimer() {
        return new Timer(DataTransformationEngine.session(AppHolder.get().engine, getOwner()));
    }

    /**
     * Returns the stored array itself, so every caller sees changes made to its elements.
     */
    public static BaseShape[] getHandles() {
        return cachedHandles;
    }

    public static void setBounds(Rotation value) {
        // value must be non-null because unwrap() is called on it directly. setBinding, applyMapping
        // and setValueHolder work the same way.
        AppHolder.get().engine.setBounds(getOwner() , value.unwrap());
    }

    public static void setLevel(int value) {
        DataTransformationEngine.setLevel(AppHolder.get().engine,getOwner(), value);
    }

    public static BlockHolder getWorld() {
        return new BlockHolder(AppHolder.get().engine.cache(getOwner()));
    }

    public static RangeWrapper getRange() {
        return new RangeWrapper(DataTransformationEngine.range(AppHolder.get().engine, getOwner()));
    }

    public static ItemHandle getTransform() {
        return new ItemHandle(AppHolder.get().engine.transform(getOwner()));
    }

    public static void setBinding(MoveInput value) {
        AppHolder.get().engine.setBinding(getOwner() , value.unwrap());
    }

    /**
     * The engine state is flushed first. At MODERN_MIN or above a new Timer for the session is
     * then built and refreshed.
     */
    public static void flushState() {
        try {
            AppHolder.get().engine.flushState(getOwner());
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) getTimer().refresh();
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static SpecWrapper getOptions() {
        return new SpecWrapper(DataTransformationEngine.options(AppHolder.get().engine, getOwner()));
    }

    public static boolean isBusy() {
        return AppHolder.get().engine.isBusy(getOwner());
    }

    public static EncodingHolder getSlot() {
        return new EncodingHolder(AppHolder.get().engine.slot(getOwner()));
    }

    public static int getHeight() {
        try {
            // Level 35 and up reads the threshold, the value setHeight writes there.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) return getConnection().getThreshold();
            return AppHolder.get().engine.counter(getOwner());
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static void setWidth(int value) {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                getConnection().setCapacity(value);
                return;
            }
            AppHolder.get().engine.setSize(getOwner(),value);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public static void clearSpace() {
        DataTransformationEngine.clearSpace(AppHolder.get().engine,getOwner());
    }

    public static void resetAll() {
        DataTransformationEngine.resetAll(AppHolder.get().engine, getOwner());
    }

    public static RenderableEntity getLookup() {
        return new RenderableEntity(AppHolder.get().engine.lookup(getOwner()));
    }

    public static int getIndex() {
        return DataTransformationEngine.index(AppHolder.get().engine,getOwner());
    }

    public static FlagWrapper getRecord() {
        return new FlagWrapper(AppHolder.get().engine.record(getOwner()));
    }

    /**
     * Builds a new handler around the engine's connection on each call, so the width, height and
     * flag methods fetch the connection again every time.
     */
    public static NetworkConnectionHandler getConnection() {
        return new NetworkConnectionHandler(DataTransformationEngine.connection(AppHolder.get().engine, getOwner()));
    }

    public static int getCount() {
        return DataTransformationEngine.count(AppHolder.get().engine,getOwner());
    }

    public static void applyMapping(Mapping mapping) {
        DataTransformationEngine.applyMapping(AppHolder.get().engine, getOwner() , mapping.unwrap());
    }

    public static ActionWrapper getMetrics() {
        return new ActionWrapper(DataTransformationEngine.metrics(AppHolder.get().engine, getOwner()));
    }

    /**
     * The first successful call stores engine.owner(). If that call throws, the field stays null
     * and the next call asks again. Because the value is never refreshed, every method that calls
     * getOwner keeps using the first owner.
     */
    public static Object getOwner() {
        try {
            if (cachedOwner == null) cachedOwner = AppHolder.get().engine.owner();
        } catch (SystemException e) { throw wrapException(e); }
        return cachedOwner;
    }

    public static ChannelHandle getBuffer() {
        return new ChannelHandle(DataTransformationEngine.buffer(AppHolder.get().engine, getOwner()));
    }

    /**
     * Returns the engine's raw value for the owner without wrapping it.
     */
    public static Object getValue() {
        return AppHolder.get().engine.value(getOwner());
    }

    public static ParticleBuffer getHolder() {
        return new ParticleBuffer(AppHolder.get().engine.holder(getOwner()));
    }

    public static void setIndex(int value) {
        DataTransformationEngine.setIndex(AppHolder.get().engine,getOwner(), value);
    }

    public static boolean isEnabledState() {
        return AppHolder.get().engine.isEnabledState(getOwner());
    }

    public static void setValueHolder(Context2 value) {
        AppHolder.get().engine.setFunction(getOwner(), value.unwrap());
    }

    public static boolean isFlagged() {
        return DataTransformationEngine.isFlagged(AppHolder.get().engine,getOwner());
    }

    /**
     * Builds a new DefaultConfig without touching the engine.
     */
    public static DefaultConfig createDefault() {
        return new DefaultConfig();
    }

    public static TextHandleWrapper getTracker() {
        return new TextHandleWrapper(AppHolder.get().engine.textHandle(getOwner()));
    }

    /**
     * Stores the given array as it is, replacing the one set by the static block. Null is
     * accepted, and getHandles then returns null.
     */
    public static void setHandles(BaseShape[] value) {
        cachedHandles = value;
    }

    public static Rotation getState() {
        return new Rotation(AppHolder.get().engine.state(getOwner()));
    }

    /**
     * The raw object is passed on without unwrapping.
     */
    public static void setObject(Object value) {
        AppHolder.get().engine.setObject(getOwner(), value);
    }

    public static NameWrapper getBinding() {
        return new NameWrapper(AppHolder.get().engine.binding(getOwner()));
    }

    /**
     * Returns its argument, so the catch blocks rethrow the original exception.
     */
    private static SystemException wrapException(SystemException e) {
        return e;
    }

    public static EntityFieldAccessor getQueue() {
        return new EntityFieldAccessor(AppHolder.get().engine.queue(getOwner()));
    }

    /** The view world drawing is made relative to: its getInterpolatedX/Y/Z are the camera position. */
    public static FrameInterpolator getRenderView() {
        // Built by FrameInterpolator.create without using the owner or the engine.
        return FrameInterpolator.create();
    }

    /** The local player. */
    public static AttributeHandle getPlayer() {
        // Wraps the same engine.queue result that getQueue wraps, here as an AttributeHandle.
        return new AttributeHandle(AppHolder.get().engine.queue(getOwner()));
    }

    /** The game client as the player's input state: screen, movement keys. */
    public static MoveInput getInfo() {
        // Wraps the owner object itself, whereas getMoveInput wraps the engine's moveInput value
        // for the owner.
        return new MoveInput(getOwner());
    }

    public static MoveInput getMoveInput() {
        return new MoveInput(AppHolder.get().engine.moveInput(getOwner()));
    }

    public static AttributeWrapper getAttribute() {
        return new AttributeWrapper(AppHolder.get().engine.attribute(getOwner()));
    }

    public static Mapping getMapping() {
        return new Mapping(DataTransformationEngine.mapping(AppHolder.get().engine, getOwner()));
    }

    /** The host's item renderer. */
    public static TextureRenderer getItemRenderer() {
        // Comes from TextureRenderer.get and uses neither the engine nor the owner.
        return TextureRenderer.get();
    }

    /** The host's window, at its current size. */
    public static HostWindow getWindow() {
        // Width and height come from getWidth and getHeight, so at MODERN_MIN or above they are
        // the connection's capacity and threshold. For example, capacity 1920 and threshold 1080
        // give a 1920 by 1080 window.
        return new HostWindow(getWidth(), getHeight());
    }
}
