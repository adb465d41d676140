/*
 * Converts an Iterable into a List by handing it, with this handle, to the converters registry.
 */
package app.ui;

import java.util.List;

@SuppressWarnings("unused")
public class ListWrapper extends ObjectWrapper {


    public ListWrapper(Object handle) {
        super(handle);
    }


    public List convertAll(Iterable iterable) {
        return AppHolder.get().converters.convert(handle, iterable);
    }
}
