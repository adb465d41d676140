package app.ui;

/**
 * A host attribute modifier, keyed by UUID.
 */
public class EntityUuidHandle extends ObjectWrapper {
    public EntityUuidHandle(Object handle) {
        super(handle);
    }

    /** The modifier's amount. */
    public float getAmount() {
        return (float) AppHolder.get().itemState.amount(handle);
    }
}
