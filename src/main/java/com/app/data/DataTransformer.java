/*
 * An ObjectWrapper around a model, plus a factory for an Entity2 built from the handle of
 * AppHolder's registry.
 */
package com.app.data;

import app.ui.AppHolder;
import app.ui.ObjectWrapper;
import app.ui.Entity2;

public class DataTransformer extends ObjectWrapper {

    public static Entity2 createWrapper() {
        return new Entity2(AppHolder.get().registry.getHandle());
    }

    public DataTransformer(Object model) {
        super(model);
    }
}
