package app.ui;

/**
 * A host value set on the game timer.
 */
public class EncryptionState extends ObjectWrapper {
    public EncryptionState(Object handle) {
        super(handle);
    }
}
