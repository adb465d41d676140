/*
 * Wraps a viewport handle and forwards each call to ViewportNatives with the holder's viewport
 * object. Two calls depend on the API level. From ApiLevel.MODERN_MIN on, setSize uses resize with
 * a fixed false flag, and below that level it uses setSize. From level 37, create forces depth to
 * true.
 */
package app.ui;

import com.app.exception.SystemException;

public class ViewportWrapper extends ObjectWrapper {
    public ViewportWrapper(Object obj) {
        super(obj);
    }

    public void setCapacity(int capacity) {
        ViewportNatives.setCapacity(AppHolder.get().viewport, this.handle, capacity);
    }

    public void release() {
        ViewportNatives.release(AppHolder.get().viewport, this.handle);
    }

    public void setOffset(int x, int y) {
        ViewportNatives.setOffset(AppHolder.get().viewport, this.handle, x, y);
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

    public void setSize(int width, int height) {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                // The extra false argument is fixed here, so callers cannot choose another value
                // at this level.
                ViewportNatives.resize(AppHolder.get().viewport, this.handle, width, height, false);
            } else {
                ViewportNatives.setSize(AppHolder.get().viewport, this.handle, width, height);
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    /**
     * From API level 37 depth is ignored and true is always passed.
     */
    public static ViewportWrapper create(int width, int height, boolean depth) {
        try {
            if (ApiLevel.current() >= 37) {
                return new ViewportWrapper(ViewportNatives.create(AppHolder.get().viewport, width, height, true));
            }
            // Below level 37 the caller's depth is passed as given; for example, create(640, 480,
            // false) passes false through.
            return new ViewportWrapper(ViewportNatives.create(AppHolder.get().viewport, width, height, depth));
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public void begin() {
        ViewportNatives.begin(AppHolder.get().viewport, this.handle);
    }

    public void setEnabled(boolean enabled) {
        ViewportNatives.setEnabled(AppHolder.get().viewport, this.handle, enabled);
    }
}
