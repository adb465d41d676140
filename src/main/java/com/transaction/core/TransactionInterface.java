package com.transaction.core;

import app.ui.InputListener;

import com.game.events.EventListener;

/**
 * An invoker built for one handler method: calls it on the subscription with the event.
 */
public interface TransactionInterface {
    /**
     * subscription is the object whose handler method is called; event is passed to it.
     */
    void process(InputListener subscription, EventListener event);
}
