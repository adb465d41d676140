package app.ui;

/** The views of one session and which of them has the focus. */
class ProcessorSession {
    /**
     * Starts null and stays so until it is set.
     */
    private SessionView focusedView;

    SessionView getFocusedView() {
        return focusedView;
    }
}
