package app.ui;

/** The host's GUI layout object. */
public class LayoutWrapper extends ObjectWrapper {
    public LayoutWrapper(Object handle) {
        super(handle);
    }
}
