package app.ui;

/** What a button hands its result to once the selection is made. */
interface ResultCallback {
    /**
     * Receives the item that was chosen, once per completed selection.
     */
    void accept(TargetItem item);
}
