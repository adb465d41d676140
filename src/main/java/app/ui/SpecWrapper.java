/*
 * Fetches a spec handle's definition from SpecNatives and wraps it in a new HandleHolder.
 */
package app.ui;

public class SpecWrapper extends ObjectWrapper {
    public SpecWrapper(Object obj) {
        super(obj);
    }

    public HandleHolder getDefinition() {
        return new HandleHolder(SpecNatives.getDefinition(AppHolder.get().spec, this.handle));
    }
}
