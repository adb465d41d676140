/*
 * Wraps a value handle. The handler is read and written through the holder's value object, while
 * the minimum, middle and maximum values are read through ValueNatives. getHandler wraps each
 * result in a new DataTransformationHandler, and setHandler passes on its argument's unwrapped
 * object.
 */
package app.ui;

import com.core.processing.DataTransformationHandler;

public class ValueAccessor extends ObjectWrapper {
    public ValueAccessor(Object obj) {
        super(obj);
    }

    public DataTransformationHandler getHandler() {
        return new DataTransformationHandler(AppHolder.get().value.getHandler(this.handle));
    }

    public void setHandler(DataTransformationHandler dataTransformationHandler) {
        AppHolder.get().value.setHandler(this.handle, dataTransformationHandler.unwrap());
    }

    public double getMaxValue() {
        return ValueNatives.getMaxValue(AppHolder.get().value, this.handle);
    }

    public double getMidValue() {
        return ValueNatives.getMidValue(AppHolder.get().value, this.handle);
    }

    public double getMinValue() {
        return ValueNatives.getMinValue(AppHolder.get().value, this.handle);
    }
}
