package com.game.client;

import com.app.util.StringResourceManager;
import com.core.events.CancellableEvent;

/**
 * Base of the cancelable events: {@code fire()} posts the event and reports whether no handler
 * canceled it.
 */
public abstract class GameClientInterface extends CancellableEvent {
    @Override
    public abstract StringResourceManager getListeners();
}
