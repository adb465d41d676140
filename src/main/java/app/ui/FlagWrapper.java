/*
 * Wraps a flag handle and reads or writes its values through FlagNatives with the holder's flag
 * object. From ApiLevel.RECENT_MIN on, many numeric and boolean values live in a store object: the
 * method fetches the store from FlagNatives, wraps it in a ValueStore and boxes or unboxes the
 * value. Below that level it calls a direct getter or setter instead. At ApiLevel.MODERN_MIN and
 * above, the transform is held as a transformer object, and the index methods map it onto
 * DataTransformer.all().
 */
package app.ui;

import com.app.exception.SystemException;
import com.app.util.DataTransformer;

public class FlagWrapper extends ObjectWrapper {
    /**
     * Class-wide switch set to true by the static initializer at class load, so isUninitialized()
     * returns false unless setInitialized(false) is called later.
     */
    private static boolean initialized;

    static {
        if (!isInitialized()) setInitialized(true);
    }

    public FlagWrapper(Object obj) {
        super(obj);
    }

    public SettingWrapper getTargetSetting() {
        // This getter and the other Setting getters wrap the native result in a new SettingWrapper
        // on every call, so two calls never return the same wrapper instance.
        return new SettingWrapper(FlagNatives.getTargetSetting(AppHolder.get().flag, unwrap()));
    }

    public float getBias() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // The store holds a Double, which is narrowed to float, so precision beyond float is
            // lost. A store holding any other type throws ClassCastException.
            return (float) ((Double) new ValueStore(FlagNatives.getBiasStore(AppHolder.get().flag, this.handle)).getValue()).doubleValue();
        }
        return FlagNatives.getBias(AppHolder.get().flag, this.handle);
    }

    public float getScale() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Uses the same store pattern as getBias, but reads the scale store.
            return (float) ((Double) new ValueStore(FlagNatives.getScaleStore(AppHolder.get().flag, this.handle)).getValue()).doubleValue();
        }
        return FlagNatives.getScale(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getQuaternarySetting() {
        return new SettingWrapper(FlagNatives.getQuaternarySetting(AppHolder.get().flag, unwrap()));
    }

    public void setLocked(boolean locked) {
        FlagNatives.setLocked(AppHolder.get().flag, this.handle, locked);
    }

    public SettingWrapper getNextSetting() {
        return new SettingWrapper(FlagNatives.getNextSetting(AppHolder.get().flag, unwrap()));
    }

    public boolean isInverted() {
        return FlagNatives.isInverted(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getSourceSettingHandle() {
        return new SettingWrapper(FlagNatives.getSourceSettingHandle(AppHolder.get().flag, unwrap()));
    }

    public static boolean isUninitialized() {
        try {
            // Returns the negation of the class-wide initialized flag.
            if (!isInitialized()) {
                return true;
            }
            return false;
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void setIndex(int index) {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // The index is boxed as an Integer because getIndex() casts the store's value back to
            // Integer.
            new ValueStore(FlagNatives.getIndexStore(AppHolder.get().flag, unwrap())).setValue(Integer.valueOf(index));
        } else {
            FlagNatives.setIndex(AppHolder.get().flag, this.handle, index);
        }
    }

    public void setSpeed(float speed) {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Writes into the bias store, the same one getBias() reads. At this level,
            // setSpeed(2.5f) stores 2.5 and getBias() then returns 2.5f.
            new ValueStore(FlagNatives.getBiasStore(AppHolder.get().flag, this.handle)).setValue((double) speed);
        } else {
            FlagNatives.setSpeed(AppHolder.get().flag, this.handle, speed);
        }
    }

    public int getMaxIndex() {
        // Ignores this handle: the count comes from com.app.util.DataTransformer.count(), not from
        // the com.util.transformation list that setTransformIndex indexes.
        return DataTransformer.count();
    }

    public float getSpread() {
        return FlagNatives.getSpread(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getDefaultSetting() {
        return new SettingWrapper(FlagNatives.getDefaultSetting(AppHolder.get().flag, unwrap()));
    }

    public boolean isActive() {
        try {
            // At the modern level no native query is made, and every flag reports itself active.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return true;
            }
            return FlagNatives.isActive(AppHolder.get().flag, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void setRatio(float ratio) {
        // Always writes through FlagNatives.setRatio, at every level, even though getRatio reads a
        // store from ApiLevel.RECENT_MIN on.
        FlagNatives.setRatio(AppHolder.get().flag, this.handle, ratio);
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public boolean isEnabled() {
        return FlagNatives.isEnabled(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getPrimarySetting() {
        return new SettingWrapper(FlagNatives.getPrimarySetting(AppHolder.get().flag, unwrap()));
    }

    public int getIndex() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Unboxes the stored Integer, so a null store value throws NullPointerException.
            return (Integer) new ValueStore(FlagNatives.getIndexStore(AppHolder.get().flag, this.handle)).getValue();
        }
        return FlagNatives.getIndex(AppHolder.get().flag, this.handle);
    }

    public void setFlag(boolean flag) {
        FlagNatives.setFlag(AppHolder.get().flag, this.handle, flag);
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public SettingWrapper getCursorSetting() {
        return new SettingWrapper(FlagNatives.getCursorSetting(AppHolder.get().flag, unwrap()));
    }

    public void setEnabledFlag(boolean enabled) {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Stores a Boolean in the enabled store, which isPaused() reads at this level, so
            // setEnabledFlag(true) makes isPaused() return true.
            new ValueStore(FlagNatives.getEnabledStore(AppHolder.get().flag, this.handle)).setValue(Boolean.valueOf(enabled));
        } else {
            FlagNatives.setEnabledFlag(AppHolder.get().flag, this.handle, enabled);
        }
    }

    public void setTransformIndex(int index) {
        if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
            // The index selects an entry from DataTransformer.all(), and an index outside that
            // array throws ArrayIndexOutOfBoundsException. The transformer's unwrapped object, not
            // the index, is passed on.
            com.util.transformation.DataTransformer transformer = com.util.transformation.DataTransformer.all()[index];
            FlagNatives.setTransform(AppHolder.get().flag, this.handle, transformer.unwrap());
            return;
        }
        FlagNatives.setTransformIndex(AppHolder.get().flag, this.handle, index);
    }

    public void setSmoothing(boolean smoothing) {
        FlagNatives.setSmoothing(AppHolder.get().flag, this.handle, smoothing);
    }

    /** The inventory key binding. */
    public SettingWrapper getInventoryKey() {
        return new SettingWrapper(FlagNatives.getSourceSetting(AppHolder.get().flag, unwrap()));
    }

    public SettingWrapper getDefaultSettingHandle() {
        return new SettingWrapper(FlagNatives.getDefaultSettingHandle(AppHolder.get().flag, this.handle));
    }

    public float getRatio() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Uses the same store pattern as getBias, but reads the ratio store.
            return (float) ((Double) new ValueStore(FlagNatives.getRatioStore(AppHolder.get().flag, this.handle)).getValue()).doubleValue();
        }
        return FlagNatives.getRatio(AppHolder.get().flag, this.handle);
    }

    public int findIndexOf() {
        if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
            // Inverts setTransformIndex at the modern level by comparing the current transform by
            // reference against each entry of DataTransformer.all(). With all() holding A, B and C
            // and the current transform B, the loop returns 1.
            Object current = FlagNatives.getTransform(AppHolder.get().flag, this.handle);
            int i = 0;
            for (com.util.transformation.DataTransformer dataTransformer : com.util.transformation.DataTransformer.all()) {
                try {
                    if (dataTransformer.unwrap() == current) {
                        return i;
                    }
                    i++;
                } catch (SystemException e) {
                    throw wrapException(e);
                }
            }
            // When no entry matches, 0 is returned, which is the same result as a match on the
            // first entry.
            return 0;
        }
        return FlagNatives.getTransformIndex(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getSecondarySetting() {
        return new SettingWrapper(FlagNatives.getSecondarySetting(AppHolder.get().flag, unwrap()));
    }

    public SettingWrapper getFallbackSetting() {
        return new SettingWrapper(FlagNatives.getFallbackSetting(AppHolder.get().flag, this.handle));
    }

    public boolean isPaused() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            // Reads the same enabled store that setEnabledFlag writes, unboxed as a Boolean.
            return (Boolean) new ValueStore(FlagNatives.getEnabledStore(AppHolder.get().flag, this.handle)).getValue();
        }
        return FlagNatives.isPaused(AppHolder.get().flag, this.handle);
    }

    public int getCount() {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
            return (Integer) new ValueStore(FlagNatives.getCountStore(AppHolder.get().flag, unwrap())).getValue();
        }
        return FlagNatives.getCount(AppHolder.get().flag, unwrap());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public boolean isSet() {
        return FlagNatives.isSet(AppHolder.get().flag, this.handle);
    }

    public SettingWrapper getRootSetting() {
        return new SettingWrapper(FlagNatives.getRootSetting(AppHolder.get().flag, unwrap()));
    }

    /** The GUI scale option (0 = as large as fits). */
    public int getGuiScale() {
        // Reads FlagNatives.getIndex directly at every API level, unlike getIndex(), which
        // switches to the index store from ApiLevel.RECENT_MIN.
        return FlagNatives.getIndex(AppHolder.get().flag, this.handle);
    }
}
