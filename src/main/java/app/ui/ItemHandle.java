package app.ui;

/**
 * A host item handle.
 */
public class ItemHandle extends ObjectWrapper {
    public ItemHandle(Object handle) {
        super(handle);
    }
}
