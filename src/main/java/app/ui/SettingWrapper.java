/*
 * Wraps a setting handle and reads or changes its state through the holder's setting object.
 * Values are applied and removed under a key chosen by API level: the unwrapped target handle at
 * ApiLevel.MODERN_MIN and above, and the integer index below it. setValue(true) applies true and
 * then removes the target; setValue(false) zeroes the selected index and then applies false.
 * refresh() calls setValue only when isChecked() differs from IdPool.getState(this).
 */
package app.ui;

import com.app.exception.SystemException;

public class SettingWrapper extends ObjectWrapper {
    public SettingWrapper(Object obj) {
        super(obj);
    }

    public boolean isChecked() {
        return AppHolder.get().setting.isChecked(this.handle);
    }

    public int getSize() {
        return AppHolder.get().setting.getSize(this.handle);
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public void setFlagged(boolean flagged) {
        AppHolder.get().setting.setFlagged(this.handle, flagged);
    }

    public boolean isLocked() {
        return AppHolder.get().setting.isLocked(this.handle);
    }

    public static void applyValue(SettingWrapper setting, boolean value) {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                AppHolder.get().setting.apply(setting.getTargetHandle().unwrap(), value);
            } else {
                AppHolder.get().setting.applyAt(setting.getIndex(), value);
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public boolean isPresent() {
        return AppHolder.get().setting.isPresent(this.handle);
    }

    /**
     * Builds a new CountHandle on each call, so applyValue, removeTarget and getIndex each fetch
     * the target again.
     */
    private CountHandle getTargetHandle() {
        return new CountHandle(AppHolder.get().setting.getTarget(this.handle));
    }

    public static void resetAll() {
        AppHolder.get().setting.resetAll();
    }

    public void enable() {
        // The value is applied before the target is removed, and both steps look up the same key
        // afresh.
        applyValue(this, true);
        removeTarget(this);
    }

    public void setValue(boolean value) {
        try {
            if (value) {
                enable();
            } else {
                reset();
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public static void removeTarget(SettingWrapper setting) {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                AppHolder.get().setting.remove(setting.getTargetHandle().unwrap());
            } else {
                AppHolder.get().setting.removeAt(setting.getIndex());
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void refresh() {
        // The desired state is read before the comparison. For example, with desired true and
        // isChecked() false, setValue(true) runs enable(); when both are true, nothing is called.
        boolean desired = IdPool.getState(this);
        try {
            if (isChecked() != desired) {
                setValue(desired);
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void reset() {
        // The selected index is zeroed before false is applied.
        setSelectedIndex(0);
        applyValue(this, false);
    }

    public void setSelectedIndex(int index) {
        AppHolder.get().setting.setSelectedIndex(this.handle, index);
    }

    /**
     * From API level 35 the index is the target key's key code.
     */
    public int getIndex() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return getTargetHandle().getKeyCode();
            }
            return AppHolder.get().setting.getIndex(this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }
}
