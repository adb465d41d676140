package app.ui;

/**
 * A host font (text renderer).
 */
public class EncodingHolder extends ObjectWrapper {
    public EncodingHolder(Object handle) {
        super(handle);
    }
}
