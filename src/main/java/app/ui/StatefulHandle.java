package app.ui;

/**
 * A handle with an on/off state of its own.
 */
public interface StatefulHandle extends Handle {
    /**
     * Returns the object whose setActive switches this handle on or off.
     */
    State getState();

    interface State {
        void setActive(boolean active);
    }
}
