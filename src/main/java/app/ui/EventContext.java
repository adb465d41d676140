package app.ui;

/**
 * The handle-wrapper base under another name: see {@link ObjectWrapper}.
 */
public class EventContext extends ObjectWrapper {
    public EventContext(Object handle) {
        super(handle);
    }
}
