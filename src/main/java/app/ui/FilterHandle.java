package app.ui;

import com.core.processing.DataTransformationHandler;

/**
 * Wraps a host chat packet: the message it carries, read and replaced.
 */
public class FilterHandle extends ObjectWrapper {
    public FilterHandle(Object handle) {
        super(handle);
    }

    public DataTransformationHandler getFilter() {
        return new DataTransformationHandler(FilterNatives.getFilter(handle));
    }

    public void setFilter(DataTransformationHandler message) {
        FilterNatives.setFilter(handle, message.unwrap());
    }
}
