package app.ui;

import com.app.exception.SystemException;

/**
 * begin, end, reset and release each forward straight to ViewportNatives with this handle and keep
 * no state here.
 */
public class ViewportWrapper extends ObjectWrapper {
    public ViewportWrapper(Object obj) {
        super(obj);
    }

    public void setCapacity(int i) {
        ViewportNatives.setCapacity(AppHolder.get().viewport, this.handle, i);
    }

    public void release() {
        ViewportNatives.release(AppHolder.get().viewport, this.handle);
    }

    public void setOffset(int i, int i2) {
        ViewportNatives.setOffset(AppHolder.get().viewport, this.handle, i, i2);
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public int getHandleCount() {
        return ViewportNatives.getHandleCount(AppHolder.get().viewport, this.handle);
    }

    public void reset() {
        ViewportNatives.reset(AppHolder.get().viewport, this.handle);
    }

    public void end() {
        ViewportNatives.end(AppHolder.get().viewport, this.handle);
    }

    /**
     * From API level 35 the size goes through resize, with the last argument fixed to false.
     */
    public void setSize(int i, int i2) {
        try {
            if (ApiLevel.current() >= 35) {
                ViewportNatives.resize(AppHolder.get().viewport, this.handle, i, i2, false);
            } else {
                ViewportNatives.setSize(AppHolder.get().viewport, this.handle, i, i2);
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    /**
     * From API level 37 bl is ignored and true is always passed.
     */
    public static ViewportWrapper create(int i, int i2, boolean bl) {
        try {
            if (ApiLevel.current() >= 37) {
                return new ViewportWrapper(ViewportNatives.create(AppHolder.get().viewport, i, i2, true));
            }
            return new ViewportWrapper(ViewportNatives.create(AppHolder.get().viewport, i, i2, bl));
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void begin() {
        ViewportNatives.begin(AppHolder.get().viewport, this.handle);
    }

    public void setEnabled(boolean z) {
        ViewportNatives.setEnabled(AppHolder.get().viewport, this.handle, z);
    }
}
