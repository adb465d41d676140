/*
 * Holds a marker handle through ObjectWrapper and adds no calls of its own.
 */
package app.ui;

public class MarkerWrapper extends ObjectWrapper {
    public MarkerWrapper(Object obj) {
        super(obj);
    }
}
