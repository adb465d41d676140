/*
 * Concrete ObjectWrapper that just passes its object to the superclass constructor.
 */
package app.ui;

public class WrappedObject extends ObjectWrapper {
    public WrappedObject(Object obj) {
        super(obj);
    }
}
