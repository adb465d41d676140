package app.ui;

/** A screen that is updated with whether it is shown and focused. */
interface DisplayHost {
    void update(boolean visible, boolean focused);
}
