package app.ui;

/**
 * What part of an item a rule looks at.
 */
public enum ItemKind {
    ITEM_NAME
}
