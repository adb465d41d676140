package app.ui;

/**
 * A setting other settings' visibility depends on (see {@link ConditionMap}).
 */
public interface ConditionKey {
    /**
     * Conditions read this value; its type is whatever the setting holds.
     */
    Object getValue();

    /** Records the binders whose conditions read this key. */
    void bindTo(ConditionBinder<?, ?>... binders);
}
