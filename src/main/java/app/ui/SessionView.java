package app.ui;

/** One view of a session. */
class SessionView extends CacheSlot {
    /**
     * Fixed at construction; the view never switches sessions.
     */
    private final ProcessorSession session;

    SessionView(ProcessorSession session) {
        this.session = session;
    }

    ProcessorSession getSession() {
        return session;
    }
}
