/*
 * Resolves its handle through the holder's lazyHandle object on first use and keeps the wrapped
 * result.
 */
package app.ui;

import com.app.exception.SystemException;

public class LazyHandleWrapper extends ObjectWrapper {
    private NetworkToggle cachedHandle = null;

    public LazyHandleWrapper(Object obj) {
        super(obj);
    }

    public NetworkToggle getResolved() {
        try {
            // The cache is filled only while it is null, so later calls return the same
            // NetworkToggle. The check is not synchronized, so two threads can each resolve the
            // handle once.
            if (this.cachedHandle == null) {
                this.cachedHandle = new NetworkToggle(AppHolder.get().lazyHandle.resolve(this.handle));
            }
            return this.cachedHandle;
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }
}
