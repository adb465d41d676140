package app.ui;

/** A panel that shows entity previews. */
class Container extends Widget2 {
}
