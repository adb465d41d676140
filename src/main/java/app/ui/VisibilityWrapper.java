package app.ui;

public class VisibilityWrapper extends ObjectWrapper {
    public VisibilityWrapper(Object obj) {
        super(obj);
    }

    /**
     * Resolves the holder through Client.holder, not AppHolder.get().
     */
    public void setVisibility(boolean visible) {
        Client.holder.get().visibility.setVisible(this.handle, visible);
    }
}
