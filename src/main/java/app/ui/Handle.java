package app.ui;

/** A key binding slot of a keybind field; activating it puts its binding in force. */
public interface Handle {
    void activate();
}
