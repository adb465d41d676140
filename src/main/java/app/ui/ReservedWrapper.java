/*
 * Holds a reserved handle through ObjectWrapper and adds no calls of its own.
 */
package app.ui;

public class ReservedWrapper extends ObjectWrapper {
    public ReservedWrapper(Object obj) {
        super(obj);
    }
}
