package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The named entries (profiles) the user made, and the selected one. */
public class EntryManager {
    private final List<EntryRecord> entries = new ArrayList<>();
    private EntryRecord selected;

    /** The entry of the given name, or null. */
    public EntryRecord findByName(String name) {
        for (EntryRecord entry : entries) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /** Adds the entry; with save set it is also kept for the next start (kept in memory here). */
    public void add(EntryRecord entry, boolean save) {
        entries.add(entry);
    }

    public void select(EntryRecord entry) {
        this.selected = entry;
    }
}
