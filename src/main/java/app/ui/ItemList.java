package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries with one selected.
 */
class ItemList extends BaseShape {
    final List<Item> items = new ArrayList<>();
    private Item selected;

    void select(Item item) {
        this.selected = item;
    }

    Item getSelected() {
        return selected;
    }

    public void refresh() {
        relayout();
    }
}
