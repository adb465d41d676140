/*
 * Turns the raw entry list from the entries registry into SectionDataHolder wrappers.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class EntryListWrapper extends ObjectWrapper {


    public EntryListWrapper(Object handle) {
        super(handle);
    }


    public List<SectionDataHolder> getEntries() {
        // A new list is built on each call in the raw list's order. An empty raw list gives an
        // empty result.
        List list = AppHolder.get().entries.list(handle);
        List<SectionDataHolder> entries = new ArrayList<>();
        for (Object entry : list) {
            entries.add(new SectionDataHolder(entry));
        }
        return entries;
    }
}
