package app.ui;

/** The screens' context menu. */
public class ContextMenu extends Widget2 {
    public void show() {
        // (true, true) is the showing counterpart of the (false, true) that closes a
        // ComponentHolder.
        configure(true, true);
    }
}
