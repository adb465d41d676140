package app.ui;

/**
 * Handlers a GUI action fires ({@link EventBinder}); none is ever added.
 */
public class EventHub {
    static void fire(EventHub hub) {
    }
}
