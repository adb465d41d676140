/*
 * createRegistry asks RegistryNatives for a new registry handle and wraps it.
 */
package app.ui;

public class RegistryWrapper extends ObjectWrapper {
    public RegistryWrapper(Object obj) {
        super(obj);
    }

    public static RegistryWrapper createRegistry() {
        return new RegistryWrapper(RegistryNatives.createRegistry(AppHolder.get().registry));
    }
}
