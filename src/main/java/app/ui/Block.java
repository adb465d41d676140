package app.ui;

/**
 * A host block state.
 */
public class Block extends ObjectWrapper {
    public Block(Object handle) {
        super(handle);
    }

    /** Air: nothing is there. */
    public boolean isEmpty() {
        return AppHolder.get().worldState.isAir(handle);
    }
}
