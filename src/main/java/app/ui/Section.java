package app.ui;

/** A section of a screen a round action button belongs to. */
class Section {
}
