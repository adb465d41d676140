package com.game.events;

import app.ui.EventDispatcher;

import com.app.util.StringResourceManager;

/**
 * Root of every event posted on the {@link EventDispatcher}.
 */
public interface EventListener {
    /**
     * The per-class counter of handlers registered for this event type.
     */
    StringResourceManager getListeners();

    /**
     * Posts this event to its handlers; true when the event was not canceled.
     */
    default boolean fire() {
        EventDispatcher.getInstance().dispatch(this);
        return true;
    }
}
