package app.ui;

/** One keyed entry of an item panel. */
public class Entry {
    private final String key;

    public Entry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
