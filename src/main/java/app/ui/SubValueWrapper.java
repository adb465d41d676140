/*
 * A ValueAccessor with no added members; the constructor passes the object straight through.
 */
package app.ui;

public class SubValueWrapper extends ValueAccessor {
    public SubValueWrapper(Object obj) {
        super(obj);
    }
}
