package app.ui;

/** A window listing text items. */
public class ListOwner extends Widget2 {
}
