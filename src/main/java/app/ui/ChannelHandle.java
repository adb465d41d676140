package app.ui;

/** The host client's buffer. */
public class ChannelHandle extends ObjectWrapper {
    public ChannelHandle(Object handle) {
        // Wraps the host client's buffer handle as given.
        super(handle);
    }
}
