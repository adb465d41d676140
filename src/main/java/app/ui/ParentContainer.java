package app.ui;

/** A list panel whose rows are coloured slots. */
class ParentContainer extends Widget2 {
}
