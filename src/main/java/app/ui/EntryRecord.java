package app.ui;

/** A named entry (a profile) the user adds by typing its name. */
public class EntryRecord {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
    }
}
