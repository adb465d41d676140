/*
 * Holds a context handle through ObjectWrapper and adds no calls of its own.
 */
package app.ui;

public class ContextWrapper extends ObjectWrapper {
    public ContextWrapper(Object obj) {
        super(obj);
    }
}
