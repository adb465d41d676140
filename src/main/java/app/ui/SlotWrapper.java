/*
 * Holds a slot handle through ObjectWrapper and adds no calls of its own.
 */
package app.ui;

public class SlotWrapper extends ObjectWrapper {
    public SlotWrapper(Object obj) {
        super(obj);
    }
}
