package app.ui;

/**
 * A row of buttons: a click selects its target item, then hands the selection to the button's
 * callback.
 */
class ButtonOwner extends Widget2 {
    private TargetItem selection;

    /**
     * Both accessors return the owner itself.
     */
    static ButtonOwner getSelector(ButtonOwner owner) {
        return owner;
    }

    static ButtonOwner getDispatcher(ButtonOwner owner) {
        return owner;
    }

    void select(TargetItem item) {
        this.selection = item;
    }

    void dispatch(ResultCallback callback) {
        // Hands over the last selection, or null if nothing has been selected yet.
        callback.accept(selection);
    }
}
