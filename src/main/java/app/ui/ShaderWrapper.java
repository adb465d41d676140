package app.ui;

import com.security.crypto.SecurityProcessor;

/**
 * Every call routes through SecurityProcessor with the holder's shader object and this handle; no
 * value is cached here.
 */
public class ShaderWrapper extends ObjectWrapper {
    public ShaderWrapper(Object obj) {
        super(obj);
    }

    public void setBufferIndex(int i) {
        SecurityProcessor.setBufferIndex(AppHolder.get().shader, this.handle, i);
    }

    public Object getRawData() {
        return SecurityProcessor.getRawData(AppHolder.get().shader, this.handle);
    }

    public void setMode(int i) {
        SecurityProcessor.setMode(AppHolder.get().shader, this.handle, i);
    }

    public void setGamma(float f) {
        SecurityProcessor.setGamma(AppHolder.get().shader, this.handle, f);
    }

    /**
     * Returns whatever array SecurityProcessor hands back; this class makes no copy.
     */
    public float[] getMatrix() {
        return SecurityProcessor.getMatrix(AppHolder.get().shader, this.handle);
    }

    public void setThreshold(float f) {
        SecurityProcessor.setThreshold(AppHolder.get().shader, this.handle, f);
    }

    public NameHolder getVector() {
        return new NameHolder(SecurityProcessor.getVector(AppHolder.get().shader, this.handle));
    }

    public void setAlpha(float f) {
        SecurityProcessor.setAlpha(AppHolder.get().shader, this.handle, f);
    }

    public void setContrast(float f) {
        SecurityProcessor.setContrast(AppHolder.get().shader, this.handle, f);
    }
}
