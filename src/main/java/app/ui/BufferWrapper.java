/*
 * Wraps a buffer handle and forwards calls to BufferNatives along with the holder's buffer object.
 * The call used depends on the API level and the game version. Where the current level has no
 * matching native read, the method calls Client.reportUnsupported() and returns a sentinel value
 * instead.
 */
package app.ui;

import com.app.exception.SystemException;
import com.game.config.GameVersion;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class BufferWrapper extends ObjectWrapper {
    public BufferWrapper(Object obj) {
        super(obj);
    }

    public void setMode(boolean mode) {
        BufferNatives.setMode(AppHolder.get().buffer, this.handle, mode);
    }

    public int readInt(int index) {
        try {
            // At ApiLevel.MODERN_MIN or above, no native read is made and callers get -1, so a
            // stored value of -1 cannot be told apart from this case.
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                Client.reportUnsupported();
                return -1;
            }
            return BufferNatives.readInt(AppHolder.get().buffer, this.handle, index);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public IntBuffer getIntBuffer() {
        try {
            // The game version is checked before the API level, so when both conditions hold, null
            // is returned and no buffer is fetched.
            if (GameVersion.MC_1_21_0.isAtLeast()) {
                Client.reportUnsupported();
                return null;
            } else if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                // At this level the native call yields a ByteBuffer, which is viewed as ints;
                // asIntBuffer shares the bytes rather than copying them.
                return ((ByteBuffer) BufferNatives.getByteBuffer(AppHolder.get().buffer, this.handle)).asIntBuffer();
            } else {
                return (IntBuffer) BufferNatives.getIntBuffer(AppHolder.get().buffer, this.handle);
            }
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }
}
