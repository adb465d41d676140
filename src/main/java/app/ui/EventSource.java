package app.ui;

/**
 * A host event source.
 */
public class EventSource extends ObjectWrapper {
    public EventSource(Object handle) {
        super(handle);
    }
}
