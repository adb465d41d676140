package com.app.transform;

import app.ui.Matrix4;
import app.ui.ObjectWrapper;

/**
 * The current entry of a host matrix stack: its handle is the entry's matrix (sixteen floats).
 */
public class DataNormalizer extends ObjectWrapper {
    public DataNormalizer(Object handle) {
        super(handle);
    }

    /** The entry itself, as the stack holds it now. */
    public DataNormalizer resolve() {
        return this;
    }

    public Matrix4 matrix() {
        return new Matrix4(handle);
    }
}
