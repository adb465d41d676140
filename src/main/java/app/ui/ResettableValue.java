package app.ui;

/**
 * A value that may be unset: {@link #isSet()} is false until {@link #set} is called, and
 * {@link #reset()} makes it unset again.
 */
public class ResettableValue<T> {
    /**
     * Null is a valid set value, so isSet, not a null check, tells unset apart.
     */
    private T value;
    private boolean set;

    public boolean isSet() {
        return set;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        this.set = true;
    }

    /**
     * Clears the value too, so get returns null after a reset.
     */
    public void reset() {
        this.value = null;
        this.set = false;
    }
}
