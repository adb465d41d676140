/*
 * Exposes a collection behind an opaque handle by sending membership tests, item listing and
 * counting to the collections registry of the current AppHolder.
 */
package app.ui;

import java.util.Collection;

@SuppressWarnings("unused")
public class CollectionWrapper extends ObjectWrapper {


    public CollectionWrapper(Object handle) {
        super(handle);
    }


    public boolean contains(Object key, Object value) {
        return AppHolder.get().collections.test(handle, key, value);
    }

    public Collection getItems() {
        return AppHolder.get().collections.items(handle);
    }

    public int size() {
        return AppHolder.get().collections.count(handle);
    }
}
