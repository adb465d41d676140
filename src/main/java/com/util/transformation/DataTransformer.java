package com.util.transformation;

import app.ui.AppHolder;
import app.ui.FlagNatives;
import app.ui.ObjectWrapper;

/**
 * One of the host's camera perspectives (first person, third person back, third person front).
 */
public class DataTransformer extends ObjectWrapper {
    public DataTransformer(Object handle) {
        super(handle);
    }

    /** Every perspective, in the host's order. */
    public static DataTransformer[] all() {
        // Builds new wrapper objects on every call, one per perspective, in the order the host
        // gives.
        Object[] raw = FlagNatives.perspectives(AppHolder.get().flag);
        DataTransformer[] out = new DataTransformer[raw.length];
        for (int i = 0; i < raw.length; i++) out[i] = new DataTransformer(raw[i]);
        return out;
    }
}
