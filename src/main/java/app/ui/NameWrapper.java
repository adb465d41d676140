/*
 * Reads a name string for a handle through NameHelper and the names registry.
 */
package app.ui;

@SuppressWarnings("unused")
public class NameWrapper extends ObjectWrapper {


    public NameWrapper(Object handle) {
        super(handle);
    }


    public String getName() {
        return NameHelper.read(AppHolder.get().names, handle);
    }
}
