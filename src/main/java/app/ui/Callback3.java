package app.ui;

/** A group of one-of-N buttons and which of them is selected. */
public interface Callback3 {
    Object getSelection();

    /**
     * Makes the given button the group's selected one.
     */
    void select(ActionButton2 button);
}
