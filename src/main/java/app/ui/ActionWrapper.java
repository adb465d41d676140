/*
 * Wraps a handle so that activate() can pass it to ActionNatives along with the holder's action
 * object.
 */
package app.ui;

public class ActionWrapper extends ObjectWrapper {
    public ActionWrapper(Object obj) {
        super(obj);
    }

    public void activate() {
        ActionNatives.activate(AppHolder.get().action, this.handle);
    }
}
