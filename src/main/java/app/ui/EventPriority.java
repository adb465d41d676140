package app.ui;

/**
 * Order in which handlers of one event run: HIGHEST first, LOWEST last.
 */
public enum EventPriority {
    LOWEST,
    LOW,
    NORMAL,
    HIGH,
    HIGHEST
}
