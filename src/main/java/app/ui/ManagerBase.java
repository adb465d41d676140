package app.ui;

/**
 * A host manager object; the base of the mod's manager wrappers.
 */
public class ManagerBase extends ObjectWrapper {
    public ManagerBase(Object handle) {
        super(handle);
    }
}
