package app.ui;

/**
 * A window that shows a list to pick from and closes once an entry is picked ({@link TaskRunner}).
 */
class TaskPanel extends Widget2 {
    private final ItemList view = new ItemList();

    TaskPanel() {
        // Added once. The same list stays for the panel's whole life.
        addChild(view);
    }

    static ItemList getView(TaskPanel panel) {
        return panel.view;
    }

    void close() {
        configure(false, true);
    }
}
