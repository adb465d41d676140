/*
 * Static entry points that drive PendingNatives with the holder's pending object, chosen by API
 * level. From level 37, flushPending and clearPending do nothing, and resetView calls
 * PendingNatives.resetView directly. Below 37 but at or above ApiLevel.MODERN_MIN, resetView
 * instead applies two rotations on NetworkHandler.protocolHandler around clearPending(), bracketed
 * by pushMatrix and popMatrix.
 */
package app.ui;

import com.app.exception.SystemException;
import com.network.communication.NetworkHandler;

public class NetworkCommandWrapper extends ObjectWrapper {
    public NetworkCommandWrapper(Object obj) {
        super(obj);
    }

    public static void flushPending() {
        try {
            if (ApiLevel.current() >= 37) {
                return;
            }
            PendingNatives.flushPending(AppHolder.get().pending);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public static void resetView() {
        try {
            if (ApiLevel.current() >= 37) {
                PendingNatives.resetView(AppHolder.get().pending);
                return;
            }
            try {
                if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                    NetworkHandler.protocolHandler.pushMatrix();
                    NetworkHandler.protocolHandler.rotatef(-30.0f, 0.0f, 1.0f, 0.0f);
                    NetworkHandler.protocolHandler.rotatef(165.0f, 1.0f, 0.0f, 0.0f);
                    clearPending();
                    // popMatrix undoes the push above, so the two rotations apply only while
                    // clearPending() runs.
                    NetworkHandler.protocolHandler.popMatrix();
                    return;
                }
                // Below ApiLevel.MODERN_MIN the native reset is used, as it is at level 37 and
                // above.
                PendingNatives.resetView(AppHolder.get().pending);
            } catch (SystemException e) {
                throw wrapException(e);
            }
        } catch (SystemException e2) {
            throw wrapException(e2);
        }
    }

    public static void clearPending() {
        try {
            if (ApiLevel.current() >= 37) {
                return;
            }
            PendingNatives.clearPending(AppHolder.get().pending);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }
}
