package app.ui;

/** The action a round button's hit area stands for. */
class Callback {
}
