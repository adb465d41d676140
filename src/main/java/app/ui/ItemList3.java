package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A window with a list of caption items, one of them selected. */
class ItemList3 extends Widget2 {
    private final List<CaptionWidget> items = new ArrayList<>();
    private CaptionWidget selected;

    static List<CaptionWidget> itemsOf(ItemList3 list) {
        return list.items;
    }

    void selectItem(CaptionWidget item) {
        this.selected = item;
    }
}
