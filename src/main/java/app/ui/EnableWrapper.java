/*
 * Switches a handle on or off by passing the flag to the holder's enable object.
 */
package app.ui;

public class EnableWrapper extends ObjectWrapper {
    public EnableWrapper(Object obj) {
        super(obj);
    }

    public void setEnabled(boolean enabled) {
        AppHolder.get().enable.setEnabled(this.handle, enabled);
    }
}
