package app.ui;

/** Whether the current click was already handled by a widget. */
public class EventState {
    private boolean handled;

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
