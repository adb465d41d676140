/*
 * Wraps a camera handle. create() obtains a new handle from CameraNatives, and most methods
 * forward the handle with the holder's camera object to CameraNatives. The two addVertex overloads
 * differ by arity: three coordinates go to setPosition and five go to setViewport.
 */
package app.ui;

import com.app.exception.SystemException;
import com.game.config.GameVersion;

public class CameraWrapper extends ObjectWrapper {
    public CameraWrapper(Object obj) {
        super(obj);
    }

    public void addVertex(double x, double y, double z) {
        CameraNatives.setPosition(AppHolder.get().camera, this.handle, x, y, z);
    }

    public void addVertex(double x, double y, double z, double u, double v) {
        CameraNatives.setViewport(AppHolder.get().camera, this.handle, x, y, z, u, v);
    }

    public static CameraWrapper create() {
        return new CameraWrapper(CameraNatives.create(AppHolder.get().camera));
    }

    public void begin(int mode) {
        CameraNatives.setLayer(AppHolder.get().camera, this.handle, mode);
    }

    public void draw() {
        try {
            // From GameVersion.MC_1_21_0 on, draw() returns at once, so CameraNatives.dispose is
            // reached only on earlier versions.
            if (GameVersion.MC_1_21_0.isAtLeast()) {
                return;
            }
            CameraNatives.dispose(AppHolder.get().camera, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public void release() {
        CameraNatives.release(AppHolder.get().camera, this.handle);
    }

    public BufferWrapper getBuffer() {
        // Each call wraps the returned buffer in a new BufferWrapper.
        return new BufferWrapper(CameraNatives.getBuffer(AppHolder.get().camera, this.handle));
    }

    /**
     * isDrawing and setRect call the holder's camera object directly rather than CameraNatives.
     */
    public boolean isDrawing() {
        return AppHolder.get().camera.isLoaded(this.handle);
    }

    public void setRect(int x, int y, int width, int height) {
        AppHolder.get().camera.setRect(this.handle, x, y, width, height);
    }
}
