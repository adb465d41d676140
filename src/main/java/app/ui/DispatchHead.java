package app.ui;

import com.app.event.EventDispatcher;

/**
 * Holds the most recently added dispatcher of a chain; each dispatcher keeps the one before it.
 */
public class DispatchHead {
    public EventDispatcher nextDispatcher;
}
