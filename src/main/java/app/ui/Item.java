package app.ui;

/**
 * An entry of an {@link ItemList}.
 */
class Item {
    final String name;

    Item(String name) {
        this.name = name;
    }
}
