package app.ui;

/** A screen whose presses run a task. */
class Screen2 extends Widget2 {
}
