/*
 * Wraps config handles and answers each flag query by asking the configs registry of the current
 * AppHolder. The root, primary and secondary configs are each built on the first call to their
 * static getter and cached in a static field, while getDefault builds a new wrapper every time.
 * Caught SystemExceptions are rethrown unchanged through wrapException.
 */
package app.ui;

import com.app.exception.SystemException;

@SuppressWarnings("unused")
public class ConfigWrapper extends ObjectWrapper {
    /**
     * Cached root wrapper. It stays null until getInstance succeeds, so a failed registry call is
     * tried again on the next call.
     */
    private static ConfigWrapper instance;
    private static ConfigWrapper primaryInstance;
    private static ConfigWrapper secondaryInstance;

    public ConfigWrapper(Object handle) {
        super(handle);
    }


    public boolean isVisible() {
        try {
            return AppHolder.get().configs.visible(handle);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public boolean isEnabledFlag() {
        try {
            // At or above ApiLevel.RECENT_MIN this always returns false without consulting the
            // configs registry.
            if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
                return false;
            }
        } catch (SystemException e) { throw wrapException(e); }
        return AppHolder.get().configs.enabledFlag(handle);
    }

    public boolean isReady() {
        try {
            return AppHolder.get().configs.ready(handle);
        } catch (SystemException e) { throw wrapException(e); }
    }

    public boolean isActive() {
        return AppHolder.get().configs.active(handle);
    }

    public boolean isDisabled() {
        try {
            return AppHolder.get().configs.disabled(handle);
        } catch (SystemException e) { throw wrapException(e); }
    }

    /**
     * Later calls return the first wrapper built, even if the registry's primary config changes
     * afterwards.
     */
    public static ConfigWrapper getPrimary() {
        try {
            if (primaryInstance == null) {
                primaryInstance = new ConfigWrapper(AppHolder.get().configs.primary());
            }
        } catch (SystemException e) { throw wrapException(e); }
        return primaryInstance;
    }

    public static ConfigWrapper getSecondary() {
        try {
            if (secondaryInstance == null) {
                secondaryInstance = new ConfigWrapper(AppHolder.get().configs.secondary());
            }
        } catch (SystemException e) { throw wrapException(e); }
        return secondaryInstance;
    }

    /**
     * Unlike the other static getters, this one caches nothing.
     */
    public static ConfigWrapper getDefault() {
        return new ConfigWrapper(AppHolder.get().configs.defaults());
    }

    public static ConfigWrapper getInstance() {
        try {
            if (instance == null) {
                instance = new ConfigWrapper(AppHolder.get().configs.root());
            }
        } catch (SystemException e) { throw wrapException(e); }
        return instance;
    }

    /**
     * Returns its argument as it is, so each catch block rethrows the original SystemException.
     */
    private static SystemException wrapException(SystemException e) {
        return e;
    }
}
