package app.ui;

/** A host mapping the client applies. */
public class Mapping extends ObjectWrapper {
    public Mapping(Object handle) {
        super(handle);
    }
}
