/*
 * Gets and sets an integer count for a handle by forwarding each call to the holder's counter
 * object.
 */
package app.ui;

public class CounterWrapper extends ObjectWrapper {
    public CounterWrapper(Object obj) {
        super(obj);
    }

    public void setCount(int count) {
        AppHolder.get().counter.setCount(this.handle, count);
    }

    public int getCount() {
        return AppHolder.get().counter.getCount(this.handle);
    }
}
