package app.ui;

/** A second list panel whose rows are coloured slots. */
class OwnerContainer extends Widget2 {
}
