package app.ui;

/** Which mouse button a click was made with ({@link ClickAction} names the same values). */
public enum ClickEvent {
    LEFT_CLICK,
    RIGHT_CLICK;

    /** GLFW button number: 0 left, 1 right, others none. */
    public static ClickEvent ofButton(int button) {
        // Returns null for the middle button and any other button; callers must check for null.
        return button == 0 ? LEFT_CLICK : button == 1 ? RIGHT_CLICK : null;
    }
}
