package app.ui;

/**
 * Listens to value operations.
 */
public interface ValueListener<V extends ConditionBinder<?, V>> {
    /**
     * Receives a value through this listener.
     */
    void consume(V value);
}
