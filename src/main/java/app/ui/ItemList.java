package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries; selecting one changes nothing the mod reads.
 */
class ItemList extends BaseShape {
    final List<Item> items = new ArrayList<>();

    void select(Item item) {
    }

    public void refresh() {
        layout();
    }
}
