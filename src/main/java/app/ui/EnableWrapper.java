package app.ui;

public class EnableWrapper extends ObjectWrapper {
    public EnableWrapper(Object obj) {
        super(obj);
    }

    /**
     * Resolves the holder through Client.holder, not AppHolder.get().
     */
    public void setEnabled(boolean enabled) {
        Client.holder.get().enable.setEnabled(this.handle, enabled);
    }
}
