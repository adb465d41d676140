package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** A window listing entries by key; it shows the resource of the last entry removed. */
class ItemPanel extends Widget2 {
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private String resource;

    static void setResource(ItemPanel panel, String resource) {
        panel.resource = resource;
    }

    static Map<String, Entry> getEntries(ItemPanel panel) {
        return panel.entries;
    }

    void reload() {
        layout();
    }
}
