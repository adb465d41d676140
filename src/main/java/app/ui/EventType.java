package app.ui;

/**
 * The tutorial's progress, as its tracker records it.
 */
public enum EventType {
    WELCOME,
    COMPLETED_TUTORIAL,
    COMPLETED_ALL,
    FINISHED
}
