package app.ui;

/**
 * A host block state.
 */
public class Block extends ObjectWrapper {
    public Block(Object handle) {
        super(handle);
    }
}
