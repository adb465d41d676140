/*
 * Shows or hides a handle by forwarding the flag to the holder's visibility object.
 */
package app.ui;

public class VisibilityWrapper extends ObjectWrapper {
    public VisibilityWrapper(Object obj) {
        super(obj);
    }

    public void setVisibility(boolean visible) {
        AppHolder.get().visibility.setVisible(this.handle, visible);
    }
}
