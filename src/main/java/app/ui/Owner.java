package app.ui;

/** The screen a round action button sits on. */
class Owner extends Widget2 {
}
