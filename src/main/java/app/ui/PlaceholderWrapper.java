/*
 * Holds a placeholder handle through ObjectWrapper and adds no calls of its own.
 */
package app.ui;

public class PlaceholderWrapper extends ObjectWrapper {
    public PlaceholderWrapper(Object obj) {
        super(obj);
    }
}
