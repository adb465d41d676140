/*
 * Asks ToggleNatives whether a toggle handle is ready.
 */
package app.ui;

public class ToggleWrapper extends ObjectWrapper {
    public ToggleWrapper(Object obj) {
        super(obj);
    }

    public boolean isReady() {
        return ToggleNatives.isReady(AppHolder.get().toggle, this.handle);
    }
}
