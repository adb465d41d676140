package app.ui;

/** A host source object the client reads. */
public class CipherHolder2 extends ObjectWrapper {
    public CipherHolder2(Object handle) {
        // Wraps the host source object as given.
        super(handle);
    }
}
