/*
 * Wraps a shader handle and forwards each getter and setter to a static method of
 * SecurityProcessor, together with the holder's shader object. Setters pass their values through
 * unchanged. getMatrix returns the array the call gives back, and getVector wraps its result in a
 * new NameHolder on every call.
 */
package app.ui;

import com.security.crypto.SecurityProcessor;

public class ShaderWrapper extends ObjectWrapper {
    public ShaderWrapper(Object obj) {
        super(obj);
    }

    public void setBufferIndex(int index) {
        SecurityProcessor.setBufferIndex(AppHolder.get().shader, this.handle, index);
    }

    public Object getRawData() {
        // Returns the native result as a plain Object, without wrapping it.
        return SecurityProcessor.getRawData(AppHolder.get().shader, this.handle);
    }

    public void setMode(int mode) {
        SecurityProcessor.setMode(AppHolder.get().shader, this.handle, mode);
    }

    public void setGamma(float gamma) {
        SecurityProcessor.setGamma(AppHolder.get().shader, this.handle, gamma);
    }

    public float[] getMatrix() {
        return SecurityProcessor.getMatrix(AppHolder.get().shader, this.handle);
    }

    public void setThreshold(float threshold) {
        SecurityProcessor.setThreshold(AppHolder.get().shader, this.handle, threshold);
    }

    public NameHolder getVector() {
        return new NameHolder(SecurityProcessor.getVector(AppHolder.get().shader, this.handle));
    }

    public void setAlpha(float alpha) {
        SecurityProcessor.setAlpha(AppHolder.get().shader, this.handle, alpha);
    }

    public void setContrast(float contrast) {
        SecurityProcessor.setContrast(AppHolder.get().shader, this.handle, contrast);
    }
}
