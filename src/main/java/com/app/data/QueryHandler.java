/*
 * Wraps a model handle and reads its entries through AppHolder's store, either by count, by
 * position, as a full list, or as one transformed element.
 */
package com.app.data;

import app.ui.AppHolder;
import app.ui.ObjectWrapper;
import app.ui.StackHandle;
import app.ui.Element;

import java.util.ArrayList;
import java.util.List;

public class QueryHandler extends ObjectWrapper {
    public QueryHandler(Object model) {
        super(model);
    }

    public int countEntries() {
        return AppHolder.get().store.count(handle);
    }

    public StackHandle getEntry(int index) {
        return new StackHandle(com.security.transform.DataTransformer.entryAt(AppHolder.get().store, handle, index));
    }

    public List<StackHandle> listEntries() {

        List<StackHandle> entries = new ArrayList<>();
        // Each entry gets its zero-based position in list order, because entries.size() is read
        // before the add.
        for (Object entry : AppHolder.get().store.list(handle)) {
            entries.add(new StackHandle(entry, entries.size()));
        }
        return entries;

    }

    public Element getTransformed() {
        return new Element(com.security.transform.DataTransformer.transform(AppHolder.get().store, handle));
    }
}
